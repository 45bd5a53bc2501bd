package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Draws cells, with zebra rows when highlighting is on.
 */
public class HighlightCellRenderer extends DefaultTableCellRenderer {

	final boolean highlight;

	public HighlightCellRenderer(boolean highlight) {
		this.highlight = highlight;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
		if (!isSelected) {
			setBackground(highlight && row % 2 == 1 ? new Color(240, 245, 250) : table.getBackground());
		}
		return this;
	}
}
