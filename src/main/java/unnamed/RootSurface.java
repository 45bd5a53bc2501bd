package unnamed;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Stands in for the missing X11 server core's display component: shows the
 * root window's background pixel.
 */
public class RootSurface extends JPanel implements DrawSurface {

	XWindow region;

	@Override
	public void attach(XWindow region) {
		this.region = region;
		region.observer = this;
		setSize(region.width, region.height);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(region.getColormap().getColor(region.background.index));
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
