package unnamed;

import javax.swing.table.TableRowSorter;

/**
 * Sorts the rows of a registry table.
 */
public class RegistryRowSorter extends TableRowSorter<RegistryTableModel> {

	final RegistryTable table;

	RegistryRowSorter(RegistryTable table, RegistryTableModel model) {
		super(model);
		this.table = table;
	}
}
