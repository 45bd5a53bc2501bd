package unnamed;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table whose cells are edited.
 */
public class EditorTable extends JTable {

	public EditorTable(TableModel model) {
		super(model);
	}
}
