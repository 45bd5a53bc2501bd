package unnamed;

/**
 * Stands in for the missing X11 server core: a pixmap format, depth and bits per pixel.
 */
class PixmapFormat {

	int depth;

	int bitsPerPixel;

	PixmapFormat(int depth, int bitsPerPixel) {
		this.depth = depth;
		this.bitsPerPixel = bitsPerPixel;
	}
}
