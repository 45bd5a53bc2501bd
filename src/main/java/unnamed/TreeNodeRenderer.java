/*
 * Renders typed tree nodes with an icon picked by node type (folders show open or closed by
 * expansion state), the failure overlay for failed nodes, and the node name as text. Loading nodes
 * keep the superclass loader icon.
 */
package unnamed;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import ui.TreeElement;
import ui.TreeIcons;

public class TreeNodeRenderer extends FailedStateTreeRenderer {

	public TreeNodeRenderer() {
	}

	@Override
	public TreeElement getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		// Values that are not TypedTreeNode keep whatever the superclass rendered.
		if (value instanceof TypedTreeNode) {
			TypedTreeNode ftn = (TypedTreeNode) value;
			ImageIcon icon = null;
			if (!ftn.isLoading()) {
				switch (ftn.getType()) {
				case root:
					icon = TreeIcons.ROOT_ICON;
					if (true)
						break;
				case folder:
					icon = (expanded) ? TreeIcons.OPEN_ICON : TreeIcons.CLOSED_ICON;
					if (true)
						break;
				case leaf:
					icon = TreeIcons.LEAF_ICON;
					if (true)
						break;
				}
				setIcon(ftn.isFailed() ? getFailedStateIcon(icon) : icon);
			}
			setText(ftn.getName());
		}

		return this;
	}
}
