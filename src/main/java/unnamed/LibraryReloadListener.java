package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Refresh: the library is read again from disk.
 */
class LibraryReloadListener implements ActionListener {

	final FileBrowserPanel panel;

	LibraryReloadListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AppContext.getInstance().getFileManager().rescanFiles();
		panel.browseView.refresh();
		panel.searchView.refresh();
	}
}
