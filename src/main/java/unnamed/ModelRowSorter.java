package unnamed;

import javax.swing.table.TableRowSorter;

/**
 * Sorts the rows of a sortable table.
 */
public class ModelRowSorter extends TableRowSorter<SortableTableModel> {

	final SortableTable table;

	ModelRowSorter(SortableTable table, SortableTableModel model) {
		super(model);
		this.table = table;
	}
}
