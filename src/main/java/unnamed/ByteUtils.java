package unnamed;

/**
 * Big-endian shorts in a byte array.
 */
public class ByteUtils {

	public static void writeShort(short value, byte[] buffer, int offset) {
		buffer[offset] = (byte) (value >> 8);
		buffer[offset + 1] = (byte) value;
	}

	public static short toShort(byte[] buffer, int offset) {
		return (short) ((buffer[offset] << 8) | (buffer[offset + 1] & 0xff));
	}
}
