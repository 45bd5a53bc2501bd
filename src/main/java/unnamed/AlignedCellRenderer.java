/*
 * Table cell renderer that applies one fixed horizontal alignment, a SwingConstants value, to
 * every cell it draws.
 */
package unnamed;

import javax.swing.table.DefaultTableCellRenderer;

public class AlignedCellRenderer extends DefaultTableCellRenderer
{
	private static final long	serialVersionUID	= -6003599724059557606L;

	public AlignedCellRenderer(int alignment)
	{
		this.setHorizontalAlignment(alignment);
	}
}
