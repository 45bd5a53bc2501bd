package unnamed;

import java.util.List;

/**
 * The eight columns of a sortable table.
 */
public class SortableTableModel extends KeyedTableModel {

	public SortableTableModel(String[] keys, List<Object[]> rows) {
		super(keys, rows);
	}
}
