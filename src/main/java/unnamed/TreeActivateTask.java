/*
 * Runnable that opens a double-clicked file node's file on the Swing event thread, using the tab
 * view and main window captured when the click was handled.
 */
package unnamed;

class TreeActivateTask implements Runnable {

	final TreeMouseListener owner;

	final TabView view;

	final FileNode node;

	final MainWindow context;

	TreeActivateTask(TreeMouseListener owner, TabView view, FileNode node, MainWindow context) {
		this.owner = owner;
		this.view = view;
		this.node = node;
		this.context = context;
	}

	@Override
	public void run() {
		String[] ss = SearchTree.strings();

		// An EmptyView receives the file through its own open method, together with the main
		// window.
		if (this.view instanceof EmptyView) {
			((EmptyView) this.view).open(this.node.getFile(), this.context);
			if (ss == null) {
				return;
			}
		}
		this.context.openFile(this.node.getFile(), false);

	}

}
