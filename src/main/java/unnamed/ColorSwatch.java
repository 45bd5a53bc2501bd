package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A square of one colour.
 */
public class ColorSwatch extends JComponent {

	final String value;

	public ColorSwatch(String value, Color color) {
		this.value = value;
		setBackground(color);
		setPreferredSize(new Dimension(16, 16));
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
