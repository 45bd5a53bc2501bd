package unnamed;

/**
 * Stands in for the missing X11 server core: a graphics context.
 */
class GraphicsContext {

	int foreground;

	int background;

	Clip clip;

	int function = 3;

	FontInfo font;

	int lineWidth;

	int flags;

	ByteImageSurface tile;

	Pattern pattern;

	/**
	 * A stipple.
	 */
	static class Pattern {
		ByteImageSurface surface;
	}
}
