package unnamed;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

/**
 * The suggestions shown, one column of TreeItems.
 */
public class SuggestionTableModel extends AbstractTableModel {

	final ArrayList<TreeItem> items = new ArrayList<TreeItem>();

	public void clear() {
		items.clear();
	}

	public void addItem(TreeItem item) {
		items.add(item);
	}

	@Override
	public int getRowCount() {
		return items.size();
	}

	@Override
	public int getColumnCount() {
		return 1;
	}

	@Override
	public Object getValueAt(int row, int column) {
		return items.get(row);
	}
}
