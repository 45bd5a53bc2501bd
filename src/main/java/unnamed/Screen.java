package unnamed;

/**
 * Stands in for the missing X11 server core: a screen: its root window id and size, root depth, white and black
 * pixels, and the window that shows it.
 */
class Screen {

	int key;

	int width;

	int height;

	int rootDepth;

	int style;

	int whitePixel;

	int blackPixel;

	int options;

	int hidden;

	XWindow view;

	void attach(XWindow window) {
		view = window;
	}
}
