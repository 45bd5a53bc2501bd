/*
 * Context menu action that expands every node of the menu's tree view by passing true to
 * setAllExpanded.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExpandActionListener implements ActionListener {

	final ContextMenu menu;

	ExpandActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		menu.view.setAllExpanded(true);
	}

}
