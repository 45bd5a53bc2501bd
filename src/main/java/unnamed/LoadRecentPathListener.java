package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the recent paths under the path field.
 */
class LoadRecentPathListener implements ActionListener {

	final BrowserPanel panel;

	LoadRecentPathListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.pathCompletion.refreshList();
		panel.pathCompletion.showLater();
	}
}
