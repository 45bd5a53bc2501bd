package unnamed;

/**
 * Control-flow guards left by the obfuscator in LatencyGraph: plain values
 * that keep its loops on their normal path.
 */
public class FlowFlags {

	static boolean first = true;

	public static boolean getFirst() {
		return first;
	}

	public static void setFirst(boolean value) {
		first = value;
	}

	public static boolean getSecond() {
		return false;
	}
}
