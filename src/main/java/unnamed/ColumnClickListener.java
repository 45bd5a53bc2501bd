/*
 * Sorts the record table by column 2 or 3 when that column is clicked. It reaches the sort
 * controller through the AppContext singleton's window chain.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ColumnClickListener extends MouseAdapter {
	final RecordTable table;

	ColumnClickListener(final RecordTable table) {
		this.table = table;
	}

	public void mouseClicked(MouseEvent event) {
		String[] guard = RecordTable.getGuard();
		// columnAtPoint returns -1 outside every column, so such clicks fall through both
		// branches; clicks on other columns are ignored too.
		int column = this.table.columnAtPoint(event.getPoint());
		this.table.getColumnName(column);
		SortController sortController = AppContext.getInstance().getMainWindow().getContent().getView().getRecordPanel().getSortController();
		// Only re-sort when the clicked column is not already the sorted one.
		if (column != 2 || this.table.sortedColumn != 2) {
			if (column == 2) {
				sortController.sortBy(Flags.SORT_COLUMN_2);
				if (guard == null) {
					return;
				}
			}

			if (column == 3 && this.table.sortedColumn != 3) {
				sortController.sortBy(Flags.SORT_COLUMN_3);
			}

		}
	}
}
