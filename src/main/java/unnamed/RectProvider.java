package unnamed;

import java.awt.Rectangle;

/**
 * Stands in for the missing X11 server core: a clip of rectangles; null when nothing is visible.
 */
class RectProvider implements Clip {

	final Rectangle rectangle;

	RectProvider(Rectangle rectangle) {
		this.rectangle = rectangle;
	}

	@Override
	public Object get() {
		return rectangle;
	}
}
