package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Chooses local files to upload into the shown folder.
 */
class InvokeBrowserListener implements ActionListener {

	final BrowserPanel panel;

	InvokeBrowserListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.copyItems((Component) e.getSource());
	}
}
