package unnamed;

/**
 * Control-flow guards: plain constants that keep the callers on their
 * normal path.
 */
public class ArrayGuard {

	public static String[] getGuard() {
		return getFlags();
	}

	public static String[] getFlags() {
		return null;
	}
}
