package unnamed;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click beside the table's rows clears the selection; a right click shows
 * the table menu.
 */
class ScrollPaneMouseListener extends MouseAdapter {

	final BrowserPanel panel;

	ScrollPaneMouseListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		panel.table.clearSelection();
		if (e.getButton() == MouseEvent.BUTTON3) {
			new TableMenu(panel, panel.table).show((Component) e.getSource(), e.getX(), e.getY());
		}
	}
}
