package unnamed;

/**
 * Stands in for the missing X11 server core: a clip that is a mask pixmap.
 */
class MaskClip implements Clip {

	final Pixmap mask;

	MaskClip(Pixmap mask) {
		this.mask = mask;
	}

	@Override
	public Object get() {
		return mask;
	}
}
