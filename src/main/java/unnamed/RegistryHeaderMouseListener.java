package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * Remembers which column a header click sorted; the header sorts itself.
 */
class RegistryHeaderMouseListener extends MouseAdapter {

	final RegistryTable table;

	final JTableHeader header;

	RegistryHeaderMouseListener(RegistryTable table, JTableHeader header) {
		this.table = table;
		this.header = header;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		table.sortColumn = table.convertColumnIndexToModel(header.columnAtPoint(e.getPoint()));
	}
}
