package unnamed;

/**
 * Clears tables that held decoded text.
 */
public class ByteUtil {

	public static void clear(String[] table) {
		for (int i = 0; i < table.length; i++) {
			table[i] = null;
		}
	}
}
