package unnamed;

/**
 * Stands in for the missing X11 server core: a GC's clip, a mask pixmap or rectangles.
 */
interface Clip {

	Object get();

	default Object getImageSource() {
		return get();
	}
}
