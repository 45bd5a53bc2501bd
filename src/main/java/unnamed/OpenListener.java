package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The add button opens the editor for a new session record.
 */
class OpenListener implements ActionListener {

	final FileBrowserPanel panel;

	OpenListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.startTask();
	}
}
