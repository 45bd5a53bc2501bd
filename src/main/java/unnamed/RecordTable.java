package unnamed;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A table of records that sorts by column 2 or 3 when its header is clicked.
 */
public class RecordTable extends JTable {

	int sortedColumn = -1;

	final SortController sortController = new SortController(this);

	public RecordTable(TableModel model) {
		super(model);
		setAutoCreateRowSorter(true);
		getTableHeader().addMouseListener(new ColumnClickListener(this));
	}

	public static String[] getGuard() {
		return null;
	}

	public static String[] getStates() {
		return null;
	}

	public SortController getSortController() {
		return sortController;
	}
}
