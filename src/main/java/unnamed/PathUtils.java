package unnamed;

/**
 * Control-flow guards of the command line's completion: plain constants
 * that keep it on its normal path.
 */
public class PathUtils {

	public static boolean getState() {
		return true;
	}

	public static boolean getMode() {
		return false;
	}

	public static void setState(boolean state) {
	}
}
