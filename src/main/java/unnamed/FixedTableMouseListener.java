package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of a FixedWidthTable; it has no duty of its own.
 */
class FixedTableMouseListener extends MouseAdapter {

	final FixedWidthTable table;

	FixedTableMouseListener(FixedWidthTable table) {
		this.table = table;
	}
}
