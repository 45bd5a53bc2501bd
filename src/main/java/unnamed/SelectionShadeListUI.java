package unnamed;

import javax.swing.plaf.basic.BasicListUI;

/**
 * A list look with a selection shade of a given width.
 */
public class SelectionShadeListUI extends BasicListUI {

	final int selectionShadeWidth;

	public SelectionShadeListUI(int selectionShadeWidth) {
		this.selectionShadeWidth = selectionShadeWidth;
	}

	public int getSelectionShadeWidth() {
		return selectionShadeWidth;
	}
}
