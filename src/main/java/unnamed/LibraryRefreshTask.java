package unnamed;

import javax.swing.SwingUtilities;

/**
 * Reads the library in the background, then shows it in both views.
 */
class LibraryRefreshTask implements Runnable {

	final FileBrowserPanel panel;

	LibraryRefreshTask(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		if (!SwingUtilities.isEventDispatchThread()) {
			AppContext.getInstance().getFileManager().rescanFiles();
			SwingUtilities.invokeLater(this);
			return;
		}
		panel.browseView.refresh();
		panel.searchView.refresh();
		panel.setToggleState(false);
	}
}
