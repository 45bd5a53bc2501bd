package ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * Draws a tree node as its text, with the selection shown.
 */
public class TreeElementRenderer extends TreeElement implements TreeCellRenderer {

	public TreeElementRenderer() {
	}

	@Override
	public TreeElement getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		setText(String.valueOf(value));
		setIcon(null);
		setFont(tree.getFont());
		setOpaque(sel);
		Color background = UIManager.getColor("Tree.selectionBackground");
		setBackground(background);
		setForeground(sel ? UIManager.getColor("Tree.selectionForeground") : tree.getForeground());
		return this;
	}
}
