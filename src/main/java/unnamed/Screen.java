package unnamed;

/**
 * Stands in for the missing X11 server core: a screen: its root window id and size, root depth, white and black
 * pixels, and the window that shows it.
 */
class Screen {

	int key;

	int width;

	int height;

	int typeId;

	int style;

	int timeout;

	int inputValue;

	int options;

	int hidden;

	XWindow view;

	void attach(XWindow region) {
		view = region;
	}
}
