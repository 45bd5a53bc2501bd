/*
 * Context menu action that changes the tree selection based on the kind of node the menu was
 * opened on.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.DefaultMutableTreeNode;

class DeleteActionListener implements ActionListener {

	final ContextMenu menu;

	DeleteActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String[] ss = SearchTree.strings();
		Object object = menu.node.getUserObject();
		// Exact class comparison, so a subclass of FileNode or FolderNode matches neither branch;
		// a file node moves the selection up to its parent folder.
		if (object.getClass().equals(FileNode.class)) {
			menu.view.selectNode((DefaultMutableTreeNode) menu.node.getParent());
			if (ss == null) {
				return;
			}
		}
		// A folder node is itself selected.
		if (object.getClass().equals(FolderNode.class)) {
			menu.view.selectNode(menu.node);
		}
	}

}
