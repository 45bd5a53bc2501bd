package unnamed;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * A tree and a stored path of it to expand.
 */
public class TreeHolder {

	final JTree tree;

	final TreePath path;

	public TreeHolder(JTree tree, TreePath path) {
		this.tree = tree;
		this.path = path;
	}
}
