package unnamed;

/**
 * A small grey label.
 */
public class HintLabel extends AntialiasedLabel {

	public HintLabel(String text) {
		super(text);
	}
}
