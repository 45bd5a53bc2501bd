package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Goes back to the folder shown before.
 */
class BackHistoryListener implements ActionListener {

	final BrowserPanel panel;

	BackHistoryListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (panel.history.size() > 1) {
			panel.history.remove(panel.history.size() - 1);
			panel.navigate(panel.history.remove(panel.history.size() - 1), true, false);
		}
	}
}
