package unnamed;

/**
 * Control-flow guards left by the obfuscator in the X11 pieces: null keeps
 * their loops on the normal path.
 */
class Config {

	static String label() {
		return null;
	}

	static String current() {
		return null;
	}

	static String getTag() {
		return null;
	}

	static String getPath() {
		return null;
	}
}
