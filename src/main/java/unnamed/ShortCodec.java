package unnamed;

/**
 * Big-endian shorts in a byte array, under the names the packets use.
 */
public class ShortCodec extends ByteUtils {

	public static short readShort(byte[] buffer, int offset) {
		return toShort(buffer, offset);
	}
}
