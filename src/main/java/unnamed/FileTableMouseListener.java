package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Double click: a folder opens, a file is edited; right click: the table
 * menu.
 */
class FileTableMouseListener extends MouseAdapter {

	final BrowserPanel panel;

	FileTableMouseListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		int row = panel.table.rowAtPoint(e.getPoint());
		if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2 && row > -1) {
			Object node = panel.table.getRowNode(row);
			if (node.getClass().equals(FolderNode.class)) {
				panel.navigate(((FolderNode) node).getPath(), false, false);
			} else {
				panel.openSelected(false);
			}
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		if (e.getButton() == MouseEvent.BUTTON3) {
			int row = panel.table.rowAtPoint(e.getPoint());
			if (row > -1 && !panel.table.isRowSelected(row)) {
				panel.table.setRowSelectionInterval(row, row);
			}
			new TableMenu(panel, panel.table).show(panel.table, e.getX(), e.getY());
		}
	}
}
