/*
 * Runnable that, when run, looks the key up in the view's nodesByKey table and selects the node
 * found there.
 */
package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;

class NodeLookupTask implements Runnable {

	final SearchTree view;

	final String key;

	NodeLookupTask(SearchTree view, String key) {
		this.view = view;
		this.key = key;
	}

	@Override
	public void run() {
		DefaultMutableTreeNode effectiveNode = this.view.nodesByKey.get(key);
		this.view.selectNode(effectiveNode);
	}

}
