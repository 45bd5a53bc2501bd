package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Shows a menu under its button.
 */
class MenuListener implements ActionListener {

	final FileBrowserPanel panel;

	final JPopupMenu menu;

	final ActionButton button;

	MenuListener(FileBrowserPanel panel, JPopupMenu menu, ActionButton button) {
		this.panel = panel;
		this.menu = menu;
		this.button = button;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		menu.show(button, 0, button.getHeight());
	}
}
