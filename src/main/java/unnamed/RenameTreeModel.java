package unnamed;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The remote tree's model: an edited folder name renames the folder.
 */
class RenameTreeModel extends DefaultTreeModel {

	final ExpandableTree tree;

	RenameTreeModel(ExpandableTree tree, DefaultMutableTreeNode root) {
		super(root, true);
		this.tree = tree;
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
		tree.renameNode((DefaultMutableTreeNode) path.getLastPathComponent(), newValue.toString());
	}
}
