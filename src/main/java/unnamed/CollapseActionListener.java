/*
 * Context menu action that collapses every node of the menu's tree view by passing false to
 * setAllExpanded.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CollapseActionListener implements ActionListener {

	final ContextMenu menu;

	CollapseActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		menu.view.setAllExpanded(false);
	}

}
