package org.core;

/**
 * Control-flow guard left by the obfuscator: a plain constant that keeps the
 * callers on their normal path.
 */
public class AppException extends RuntimeException {

	public static boolean isSet() {
		return true;
	}
}
