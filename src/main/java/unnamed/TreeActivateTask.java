package unnamed;

class TreeActivateTask implements Runnable {

	final TreeMouseListener owner;

	final TabView action;

	final FileNode node;

	final MainWindow context;

	TreeActivateTask(TreeMouseListener owner, TabView action, FileNode node, MainWindow context) {
		this.owner = owner;
		this.action = action;
		this.node = node;
		this.context = context;
	}

	@Override
	public void run() {
		String[] ss = SearchTree.strings();

		if (this.action instanceof EmptyView) {
			((EmptyView) this.action).open(this.node.getFile(), this.context);
			if (ss == null) {
				return;
			}
		}
		this.context.openFile(this.node.getFile(), false);

	}

}
