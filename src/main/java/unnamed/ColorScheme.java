package unnamed;

import java.awt.Color;

import javax.swing.UIManager;

/**
 * A set of colours the look and feel is given.
 */
public class ColorScheme {

	final Color background;

	final Color selectionColor;

	ColorScheme(Color background, Color selectionColor) {
		this.background = background;
		this.selectionColor = selectionColor;
	}

	public Color getBackground() {
		return background;
	}

	public Color getSelectionColor() {
		return selectionColor;
	}

	public void apply() {
		UIManager.put("Panel.background", background);
		UIManager.put("Tree.selectionBackground", selectionColor);
		UIManager.put("Table.selectionBackground", selectionColor);
		UIManager.put("List.selectionBackground", selectionColor);
	}
}
