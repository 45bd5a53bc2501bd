package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the menu's node from the library.
 */
class NodeDeleteListener implements ActionListener {

	final ContextMenu menu;

	NodeDeleteListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		menu.view.deleteNode(menu.node);
	}
}
