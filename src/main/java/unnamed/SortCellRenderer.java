package unnamed;

/**
 * Draws the cells of a registry table in zebra rows.
 */
public class SortCellRenderer extends HighlightCellRenderer {

	public SortCellRenderer() {
		super(true);
	}
}
