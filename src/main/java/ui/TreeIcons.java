package ui;

import javax.swing.ImageIcon;

/**
 * The icons of the tree nodes.
 */
public class TreeIcons {

	public static final ImageIcon ROOT_ICON = load("root");

	public static final ImageIcon OPEN_ICON = load("open");

	public static final ImageIcon CLOSED_ICON = load("closed");

	public static final ImageIcon LEAF_ICON = load("leaf");

	static ImageIcon load(String name) {
		return new ImageIcon(TreeIcons.class.getResource("/icons/" + name + ".png"));
	}
}
