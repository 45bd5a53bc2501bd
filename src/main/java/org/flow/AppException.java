package org.flow;

/**
 * Control-flow guard left by the obfuscator: plain constants that keep the
 * callers on their normal path.
 */
public class AppException extends RuntimeException {

	public static boolean isActive() {
		return false;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static void setEnabled(boolean enabled) {
	}
}
