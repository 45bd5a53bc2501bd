package unnamed;

/**
 * A small flat button, as a link.
 */
public class Anchor extends ActionButton {

	public Anchor(String text) {
		super(text);
		setBorderPainted(false);
		setContentAreaFilled(false);
	}
}
