/*
 * Context menu action that reads the user object of the node the menu was opened on and does
 * nothing further with it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UserObjectActionListener implements ActionListener {

	final ContextMenu menu;

	UserObjectActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object object = this.menu.node.getUserObject();
	}

}
