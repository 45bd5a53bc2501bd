package unnamed;

/**
 * Stands in for the missing X11 server core: a clip that is a mask pixmap.
 */
class ColorSprite implements Clip {

	final ImageSource mask;

	ColorSprite(ImageSource mask) {
		this.mask = mask;
	}

	@Override
	public Object get() {
		return mask;
	}
}
