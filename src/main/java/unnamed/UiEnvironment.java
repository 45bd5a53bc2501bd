package unnamed;

/**
 * Whether the user interface is up.
 */
public class UiEnvironment {

	public static boolean isReady() {
		return true;
	}
}
