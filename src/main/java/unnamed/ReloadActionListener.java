/*
 * Context menu action that calls reload on the menu's tree view each time the item is chosen.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener implements ActionListener {

	final ContextMenu menu;

	ReloadActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		menu.view.reload();
	}

}
