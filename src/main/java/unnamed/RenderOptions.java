package unnamed;

/**
 * Whether the latency graph paints through an image buffer.
 */
public class RenderOptions {

	public static boolean useBuffer = false;
}
