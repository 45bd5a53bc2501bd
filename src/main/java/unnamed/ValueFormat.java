package unnamed;

/**
 * Numbers as the tables show them.
 */
public class ValueFormat {

	public static String format(long value) {
		return String.format("%,d", value);
	}
}
