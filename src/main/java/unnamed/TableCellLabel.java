/*
 * Renders table cells as centred, transparent labels with black text. One instance is reset and
 * returned for every cell, so nothing carries over from the cell before.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.table.TableCellRenderer;

class TableCellLabel extends JLabel implements TableCellRenderer {
    private static final long serialVersionUID = 7716054511030216288L;
	/**
	 * The matte border draws only the top and left edges, so neighbouring cells form a
	 * single-pixel grid. The empty border pads the text.
	 */
	private final Border cellBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 1, 0, 0, new Color(150, 150, 150)), BorderFactory.createEmptyBorder(2, 2, 1, 2));
    private final Color transparentColor = new Color(0, 0, 0, 0);
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // A null value shows as an empty cell.
        this.setText((value != null) ? value.toString() : "");
        // 0 is SwingConstants.CENTER.
        this.setHorizontalAlignment(0);
        this.setOpaque(false);
        this.setBackground(this.transparentColor);
        this.setForeground(Color.BLACK);
        this.setBorder(this.cellBorder);
        return this;
    }
}
