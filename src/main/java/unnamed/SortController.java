package unnamed;

import java.util.Collections;

import javax.swing.RowSorter;
import javax.swing.SortOrder;

/**
 * Sorts a record table by one column.
 */
public class SortController {

	final RecordTable table;

	public SortController(RecordTable table) {
		this.table = table;
	}

	public void sortBy(int column) {
		table.getRowSorter().setSortKeys(Collections.singletonList(new RowSorter.SortKey(column, SortOrder.ASCENDING)));
		table.sortedColumn = column;
	}
}
