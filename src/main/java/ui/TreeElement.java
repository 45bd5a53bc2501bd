package ui;

import javax.swing.JLabel;

/**
 * The label that draws one node of a tree.
 */
public class TreeElement extends JLabel {

	public TreeElement() {
		setOpaque(false);
	}
}
