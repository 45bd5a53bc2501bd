package unnamed;

import java.awt.event.MouseAdapter;

/**
 * Mouse listener of a CompactTable; it has no duty of its own.
 */
class CompactTableMouseListener extends MouseAdapter {

	final CompactTable table;

	CompactTableMouseListener(CompactTable table) {
		this.table = table;
	}
}
