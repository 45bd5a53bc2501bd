package unnamed;

/**
 * A buffer of bytes read and written one by one or in runs, at its position
 * or at an index.
 */
public interface HexBuffer {

	byte get();

	HexBuffer get(byte[] dst, int off, int len);

	HexBuffer get(byte[] dst);

	HexBuffer put(byte b);

	HexBuffer put(byte[] src, int off, int len);

	HexBuffer put(byte[] src);

	byte get(int index);

	HexBuffer get(int index, byte[] dst, int off, int len);

	HexBuffer get(int index, byte[] dst);

	HexBuffer put(int index, byte b);

	HexBuffer put(int index, byte[] src, int off, int len);

	HexBuffer put(int index, byte[] src);

	BufferCursor cursor();

	void flip();

	int remaining();

	boolean hasRemaining();

	HexBuffer rewind();
}
