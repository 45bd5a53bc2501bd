package unnamed;

/**
 * Control-flow guards of the list look: plain constants that keep the
 * callers on their normal path.
 */
public class ComponentUtil {

	public static boolean isGuardActive() {
		return false;
	}

	public static boolean isSelectionEnabled() {
		return true;
	}
}
