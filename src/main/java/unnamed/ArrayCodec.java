package unnamed;

/**
 * Big-endian ints in a byte array.
 */
public class ArrayCodec {

	public static void writeInt(int value, byte[] buffer, int offset) {
		ShortCodec.writeShort((short) (value >> 16), buffer, offset);
		ShortCodec.writeShort((short) value, buffer, offset + 2);
	}

	public static int readInt(byte[] buffer, int offset) {
		return (ShortCodec.readShort(buffer, offset) << 16) | (ShortCodec.readShort(buffer, offset + 2) & 0xffff);
	}
}
