package unnamed;

/**
 * The obfuscator's control-flow guards of DatagramStream's and PacketWriter's
 * loops: null lets them run.
 */
public class Constants {

	public static String getMode() {
		return null;
	}

	public static String marker() {
		return null;
	}

	public static String getFlag() {
		return null;
	}
}
