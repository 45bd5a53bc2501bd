package unnamed;

/**
 * Shows a folder's changed entries and selects one of them.
 */
class RefreshNodeTask implements Runnable {

	final BrowserPanel panel;

	final FolderNode folder;

	final String path;

	RefreshNodeTask(BrowserPanel panel, FolderNode folder, String path) {
		this.panel = panel;
		this.folder = folder;
		this.path = path;
	}

	@Override
	public void run() {
		panel.treeModel.setSelection(folder);
		panel.table.selectKey(path);
	}
}
