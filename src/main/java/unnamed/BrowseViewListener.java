package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The browse button shows the browse view.
 */
class BrowseViewListener implements ActionListener {

	final FileBrowserPanel panel;

	final RadioButton button;

	BrowseViewListener(FileBrowserPanel panel, RadioButton button) {
		this.panel = panel;
		this.button = button;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.showBrowseView();
	}
}
