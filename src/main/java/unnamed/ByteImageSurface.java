package unnamed;

/**
 * Stands in for the missing X11 server core: a drawable with a byte a pixel.
 */
class ByteImageSurface extends RenderSurface {

	byte[] pixelBytes;

	ByteImageSurface() {
	}

	ByteImageSurface(int key, int type) {
		super(key, type);
	}

	/**
	 * Brings the pixel bytes of an area up to what was drawn on the image.
	 */
	void updateRegion(int x, int y, int width, int height) {
	}
}
