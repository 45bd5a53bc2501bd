package unnamed;

/**
 * Whether the transfer chart paints through an image buffer.
 */
public class GraphicsSettings {

	public static boolean doubleBuffered = false;
}
