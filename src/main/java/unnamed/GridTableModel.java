package unnamed;

import java.util.List;

/**
 * Rows of DataItem cells.
 */
public class GridTableModel extends KeyedTableModel {

	public GridTableModel(String[] keys, List<Object[]> rows) {
		super(keys, rows);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return DataItem.class;
	}
}
