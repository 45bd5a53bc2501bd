/*
 * Runnable that selects a node fixed at construction, so the selection can be scheduled as a task
 * rather than made at once.
 */
package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

class NodeSelectTask implements Runnable {

	final SearchTree view;

	final DefaultMutableTreeNode node;

	NodeSelectTask(SearchTree view, DefaultMutableTreeNode node) {
		this.view = view;
		this.node = node;
	}

	@Override
	public void run() {
		this.view.selectNode(this.node);
	}

}
