/*
 * Context menu action that starts in-place editing of the node at the tree view's current
 * selection path.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditActionListener implements ActionListener {

	final ContextMenu menu;

	EditActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.menu.view.startEditingAtPath(this.menu.view.getSelectionPath());
	}

}
