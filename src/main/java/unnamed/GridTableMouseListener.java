package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of a GridTable; it has no duty of its own.
 */
class GridTableMouseListener extends MouseAdapter {

	final GridTable table;

	GridTableMouseListener(GridTable table) {
		this.table = table;
	}
}
