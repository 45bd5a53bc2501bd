package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * The handle a tab is dragged by.
 */
public class DragGrip extends JComponent {

	public DragGrip() {
		setPreferredSize(new Dimension(8, 16));
		setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(Color.GRAY);
		for (int y = 3; y < getHeight() - 2; y += 4) {
			g.fillRect(2, y, 2, 2);
			g.fillRect(5, y, 2, 2);
		}
	}
}
