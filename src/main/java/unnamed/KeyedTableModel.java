package unnamed;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Rows of values under named columns.
 */
public class KeyedTableModel extends AbstractTableModel {

	final String[] keys;

	final List<Object[]> rows;

	public KeyedTableModel(String[] keys, List<Object[]> rows) {
		this.keys = keys;
		this.rows = rows;
	}

	public String getColumnKey(int column) {
		return keys[column];
	}

	@Override
	public String getColumnName(int column) {
		return keys[column];
	}

	@Override
	public int getRowCount() {
		return rows.size();
	}

	@Override
	public int getColumnCount() {
		return keys.length;
	}

	@Override
	public Object getValueAt(int row, int column) {
		return rows.get(row)[column];
	}
}
