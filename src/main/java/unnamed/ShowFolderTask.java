package unnamed;

/**
 * Puts a folder's loaded listing into the remote tree, on the event thread.
 */
class ShowFolderTask implements Runnable {

	final ExpandableTree tree;

	final FolderNode folder;

	ShowFolderTask(ExpandableTree tree, FolderNode folder) {
		this.tree = tree;
		this.folder = folder;
	}

	@Override
	public void run() {
		tree.showFolder(folder);
	}
}
