package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The browse button shows the browse view.
 */
class SettingsSyncListener implements ActionListener {

	final FileBrowserPanel panel;

	final RadioButton button;

	SettingsSyncListener(FileBrowserPanel panel, RadioButton button) {
		this.panel = panel;
		this.button = button;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.showBrowseView();
	}
}
