package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Makes a new folder under the selected one.
 */
class NewFolderActionListener implements ActionListener {

	final ContextMenu menu;

	NewFolderActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		menu.tree.panel.openLocation();
	}
}
