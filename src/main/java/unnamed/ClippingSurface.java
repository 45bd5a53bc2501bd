package unnamed;

import java.awt.Rectangle;

/**
 * Stands in for the missing X11 server core: a window as a drawable: its absolute origin, its parent and the area
 * drawn since the last repaint.
 */
class ClippingSurface extends RenderSurface {

	static ClippingSurface[] surfaces = new ClippingSurface[64];

	static int surfaceCount;

	int x;

	int y;

	XWindow chain;

	Rectangle dirty;

	ClippingSurface(int key, int type) {
		super(key, type);
	}

	void markDirty(int x, int y, int width, int height) {
		Rectangle area = new Rectangle(x, y, width, height);
		dirty = dirty == null ? area : dirty.union(area);
	}
}
