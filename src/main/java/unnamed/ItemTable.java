package unnamed;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table of item entries.
 */
public class ItemTable extends JTable {

	public ItemTable(TableModel model) {
		super(model);
	}
}
