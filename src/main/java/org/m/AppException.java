package org.m;

/**
 * Control-flow guard left by the obfuscator: plain constants that keep the
 * callers on their normal path.
 */
public class AppException extends org.common.AppException {

	public static boolean isActive() {
		return false;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static void setEnabled(boolean enabled) {
	}

	public static boolean isFlag() {
		return false;
	}

	public static void setFlag(boolean flag) {
	}

	public static boolean isFailed() {
		return false;
	}
}
