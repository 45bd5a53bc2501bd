package unnamed;

/**
 * Numbers to bytes and back, in either byte order.
 */
public class ByteOrderUtil {

	static long toNumber(byte[] bytes, ByteOrder order) {
		long value = 0;
		for (int i = 0; i < bytes.length; i++) {
			int index = order == ByteOrder.Little ? bytes.length - 1 - i : i;
			value = (value << 8) | (bytes[index] & 0xff);
		}
		return value;
	}

	static byte[] toBytes(long value, int length, ByteOrder order) {
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++) {
			bytes[order == ByteOrder.Little ? i : length - 1 - i] = (byte) (value >>> (8 * i));
		}
		return bytes;
	}

	public static short toShort(byte[] bytes, ByteOrder order) {
		return (short) toNumber(bytes, order);
	}

	public static int toInt(byte[] bytes, ByteOrder order) {
		return (int) toNumber(bytes, order);
	}

	public static long toLong(byte[] bytes, ByteOrder order) {
		return toNumber(bytes, order);
	}

	public static byte[] shortToBytes(short value, ByteOrder order) {
		return toBytes(value, 2, order);
	}

	public static byte[] intToBytes(int value, ByteOrder order) {
		return toBytes(value, 4, order);
	}

	public static byte[] longToBytes(long value, ByteOrder order) {
		return toBytes(value, 8, order);
	}
}
