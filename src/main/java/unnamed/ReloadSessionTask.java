package unnamed;

/**
 * Lists the shown folder again.
 */
class ReloadSessionTask implements Runnable {

	final BrowserPanel panel;

	ReloadSessionTask(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		FolderNode folder = panel.tree.getCurrentFolder();
		if (folder != null) {
			panel.refresh(folder);
		}
	}
}
