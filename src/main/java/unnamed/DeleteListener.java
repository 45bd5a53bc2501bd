package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The delete button removes the selected record or folder.
 */
class DeleteListener implements ActionListener {

	final FileBrowserPanel panel;

	DeleteListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		SearchTree tree = panel.getBrowseView().getSearchTree();
		if (tree.getSelectionPath() != null) {
			tree.deleteNode((DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent());
		}
	}
}
