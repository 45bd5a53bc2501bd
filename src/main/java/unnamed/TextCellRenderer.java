/*
 * Renders plain text cells in a single reused JLabel with an 8-pixel left inset. The row striping
 * depends on whether RecordTable.getStates() returns null.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;

public class TextCellRenderer extends DefaultTableCellRenderer
{
	Border	border	= BorderFactory.createEmptyBorder(0, 8, 0, 4);
	JLabel	label;

	public TextCellRenderer()
	{
		label = new JLabel();
		label.setOpaque(false);
		label.setBorder(border);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		String[] index = RecordTable.getStates();
		String valueStr = "";
		// Values that are not Strings, including null, are shown as empty text.
		if (value instanceof String)
		{
			valueStr = ((String) value);
		}
		label.setText(valueStr);
		if (isSelected)
		{
			label.setBackground(Fonts.selectionBackground);
			label.setForeground(Fonts.selectionForeground);
			label.setOpaque(true);
			// With no states, selected rows keep the selection colors.
			if (index == null) return label;
		}
		int c = row % 2;
		label.setForeground(new Color(50, 50, 50));
		if (c == 0)
		{
			label.setOpaque(false);
			if (index == null) return label;
		}
		// Odd rows, and every row when states exist, get a grey background at alpha 10 over a dark
		// grey foreground.
		label.setOpaque(true);
		label.setBackground(new Color(100, 100, 100, 10));
		return label;
	}
}
