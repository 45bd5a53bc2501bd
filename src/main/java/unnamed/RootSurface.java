package unnamed;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Stands in for the missing X11 server core's display component: shows the
 * root window's background pixel.
 */
public class RootSurface extends JPanel implements DrawSurface {

	XWindow window;

	@Override
	public void attach(XWindow window) {
		this.window = window;
		window.observer = this;
		setSize(window.width, window.height);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(window.getColormap().getColor(window.background.index));
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
