/*
 * A centered label in the theme hotkey colour, bold and one size smaller, tagged with the hotkey
 * style id.
 */
package unnamed;

public class HotkeyLabel extends BasePanel {

	private static final String styleId;

	static {
		styleId = "hotkey";
	}

	public HotkeyLabel() {
		setStyleId(styleId);
		setForeground(Theme.hotkeyColor);
		FontUtils.setBoldFont(this);
		FontUtils.changeFontSize(this, -1);
		setHorizontalAlignment(CENTER);
		setVerticalAlignment(CENTER);
	}

}
