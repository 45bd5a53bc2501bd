package unnamed;

/**
 * The obfuscator's control-flow guard of DatagramStream's loops: null lets them run.
 */
public class Constants {

	public static String getMode() {
		return null;
	}
}
