package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * Remembers which column a header click sorted; the header sorts itself.
 */
class SortableHeaderMouseListener extends MouseAdapter {

	final SortableTable table;

	final JTableHeader header;

	SortableHeaderMouseListener(SortableTable table, JTableHeader header) {
		this.table = table;
		this.header = header;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		table.setSortColumn(table.convertColumnIndexToModel(header.columnAtPoint(e.getPoint())));
	}
}
