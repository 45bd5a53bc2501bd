package unnamed;

/**
 * Stands in for the missing X11 server core: the component that shows the root window.
 */
interface DrawSurface {

	void attach(XWindow window);

	void setLocation(int x, int y);

	void setVisible(boolean visible);

	void requestFocus();

	boolean contains(int x, int y);
}
