/*
 * Context menu action whose handler does nothing, so a menu item wired to it causes no change when
 * chosen.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener implements ActionListener {

	final ContextMenu menu;

	EmptyActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		/**
		 * does nothing
		 */
	}

}
