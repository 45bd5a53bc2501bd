package unnamed;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Lists a remote folder in the background, then shows it in the tree, the
 * table and the path field.
 */
class OpenPathTask implements Runnable {

	final BrowserPanel panel;

	final String path;

	final boolean createEntries;

	final boolean skipRefresh;

	FolderNode folder;

	Exception error;

	OpenPathTask(BrowserPanel panel, String path, boolean createEntries, boolean skipRefresh) {
		this.panel = panel;
		this.path = path;
		this.createEntries = createEntries;
		this.skipRefresh = skipRefresh;
	}

	@Override
	public void run() {
		if (panel.disposed) {
			return;
		}
		if (!SwingUtilities.isEventDispatchThread()) {
			folder = panel.tree.findFolder(path);
			if (!skipRefresh || folder == null || !folder.isVisible()) {
				try {
					folder = panel.getConnection().listDir(path);
				} catch (Exception e) {
					error = e;
				}
			}
			SwingUtilities.invokeLater(this);
			return;
		}
		if (error != null) {
			JOptionPane.showMessageDialog(panel, "Failed to open " + path + ": " + error.getMessage());
			return;
		}
		panel.tree.expandPath(path, createEntries, false);
		panel.tree.showFolder(folder);
		panel.setPath(path);
		panel.tree.expandPath(path, true, true);
	}
}
