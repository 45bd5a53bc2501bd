package unnamed;

import java.awt.Container;

/**
 * A container laid out again when it is resized.
 */
public class LayoutHost {

	final Container container;

	int layouts;

	public LayoutHost(Container container) {
		this.container = container;
		container.addComponentListener(new RelayoutListener(this));
	}

	public static void relayout(LayoutHost host) {
		host.layouts++;
		host.container.revalidate();
		host.container.repaint();
	}
}
