package unnamed;

/**
 * Stands in for the missing X11 server core: a pixmap format, depth and bits per pixel.
 */
class PixmapFormat {

	int second;

	int third;

	PixmapFormat(int depth, int bitsPerPixel) {
		second = depth;
		third = bitsPerPixel;
	}
}
