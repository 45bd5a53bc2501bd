package unnamed;

/**
 * The rounding of small icon buttons.
 */
public class IconSizes {

	public static int smallRound = 4;
}
