package org.common;

/**
 * Control-flow guard left by the obfuscator: plain constants that keep the
 * callers on their normal path.
 */
public class AppException extends RuntimeException {

	public static boolean isActive() {
		return true;
	}

	public static boolean isFlagged() {
		return true;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static void setEnabled(boolean enabled) {
	}
}
