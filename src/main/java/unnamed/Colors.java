package unnamed;

import java.awt.Color;

/**
 * The colours the views share.
 */
public class Colors {

	public static Color hint = Color.GRAY;

	public static Color primaryBarColor = new Color(0, 160, 0);

	public static Color secondaryBarColor = new Color(0, 102, 204);

	public static Color selection = new Color(220, 230, 245);
}
