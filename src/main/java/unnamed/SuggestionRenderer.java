package unnamed;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a suggestion's name and icon, emphasised when it matched.
 */
public class SuggestionRenderer extends DefaultTableCellRenderer {

	boolean highlightEnabled;

	public void setHighlightEnabled(boolean highlightEnabled) {
		this.highlightEnabled = highlightEnabled;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, false, row, column);
		TreeItem item = (TreeItem) value;
		setIcon(item.getIcon());
		setFont(table.getFont().deriveFont(highlightEnabled && item.isSelected() ? Font.BOLD : Font.PLAIN));
		return this;
	}
}
