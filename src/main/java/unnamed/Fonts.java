package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

/**
 * The fonts and text colours the views share.
 */
public class Fonts {

	public static final String DEFAULT_FAMILY = Font.SANS_SERIF;

	public static Font normal = new Font(DEFAULT_FAMILY, Font.PLAIN, 12);

	public static Font small = normal.deriveFont(11f);

	public static Font radio = normal;

	public static Font labelFont = normal;

	public static Font chartFont = small;

	public static Font headerFont = normal.deriveFont(Font.BOLD);

	public static Font baseFont = normal;

	public static Font base = normal;

	public static Font heading = headerFont;

	public static Font hint = small;

	public static Font title = normal.deriveFont(Font.BOLD, 13f);

	public static Color labelForeground = Color.DARK_GRAY;

	public static Color selectionBackground = new Color(51, 153, 255);

	public static Color selectionForeground = Color.WHITE;

	public static String[] getNames() {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
	}
}
