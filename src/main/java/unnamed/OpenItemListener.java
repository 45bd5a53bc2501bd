package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the table menu under its button.
 */
class OpenItemListener implements ActionListener {

	final BrowserPanel panel;

	final ActionButton button;

	OpenItemListener(BrowserPanel panel, ActionButton button) {
		this.panel = panel;
		this.button = button;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		new TableMenu(panel, button).show(button, 0, button.getHeight());
	}
}
