package unnamed;

/**
 * What this platform offers.
 */
public class FeatureFlags {

	static final String OS = System.getProperty("os.name").toLowerCase();

	public static boolean isEnabled() {
		return true;
	}

	public static boolean isLinux() {
		return OS.contains("linux");
	}

	public static boolean isMac() {
		return OS.contains("mac");
	}

	public static boolean isWindows() {
		return OS.contains("windows");
	}
}
