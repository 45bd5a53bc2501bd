package unnamed;

import java.awt.Color;

/**
 * The program's colour theme.
 */
public class Theme {

	public static Color hotkeyColor = Color.GRAY;

	final ColorScheme scheme = new ColorScheme(new Color(238, 238, 238), Fonts.selectionBackground);

	public ColorScheme getColorScheme() {
		return scheme;
	}
}
