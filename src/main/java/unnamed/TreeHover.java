package unnamed;

import java.awt.Rectangle;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Shows where a hovered session record connects.
 */
public class TreeHover {

	final HoverBox component = new HoverBox();

	public HoverBox getComponent() {
		return component;
	}

	public TreeHover getRenderer() {
		return this;
	}

	public void show(Rectangle bounds, DefaultMutableTreeNode node) {
		String text = String.valueOf(node.getUserObject());
		if (node.getUserObject() instanceof FileNode) {
			SessionRecord record = AppContext.getInstance().getFileManager().getDocumentByPath(((FileNode) node.getUserObject()).getPath());
			if (record != null) {
				text = record.getUserName() + "@" + record.getHost() + ":" + record.getPort();
			}
		}
		component.setText(" " + text + " ");
		component.setBounds(bounds.x, bounds.y, component.getPreferredSize().width, bounds.height);
	}
}
