package unnamed;

/**
 * Stands in for the missing X11 server core: a pixmap whose buffer can change size.
 */
interface Resizable {

	void setPalette(Colormap table);

	void setSize(int width, int height);

	int getWidth();

	int getHeight();
}
