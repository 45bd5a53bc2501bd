package unnamed;

import java.nio.ByteBuffer;

/**
 * The raw bytes under a buffer.
 */
public class BufferCursor implements HexBuffer {

	final ByteBuffer buffer;

	public BufferCursor(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	@Override
	public byte get() {
		return buffer.get();
	}

	@Override
	public HexBuffer get(byte[] dst, int off, int len) {
		buffer.get(dst, off, len);
		return this;
	}

	@Override
	public HexBuffer get(byte[] dst) {
		buffer.get(dst);
		return this;
	}

	@Override
	public HexBuffer put(byte b) {
		buffer.put(b);
		return this;
	}

	@Override
	public HexBuffer put(byte[] src, int off, int len) {
		buffer.put(src, off, len);
		return this;
	}

	@Override
	public HexBuffer put(byte[] src) {
		buffer.put(src);
		return this;
	}

	@Override
	public byte get(int index) {
		return buffer.get(index);
	}

	@Override
	public HexBuffer get(int index, byte[] dst, int off, int len) {
		for (int i = 0; i < len; i++) {
			dst[off + i] = buffer.get(index + i);
		}
		return this;
	}

	@Override
	public HexBuffer get(int index, byte[] dst) {
		return get(index, dst, 0, dst.length);
	}

	@Override
	public HexBuffer put(int index, byte b) {
		buffer.put(index, b);
		return this;
	}

	@Override
	public HexBuffer put(int index, byte[] src, int off, int len) {
		for (int i = 0; i < len; i++) {
			buffer.put(index + i, src[off + i]);
		}
		return this;
	}

	@Override
	public HexBuffer put(int index, byte[] src) {
		return put(index, src, 0, src.length);
	}

	@Override
	public BufferCursor cursor() {
		return this;
	}

	@Override
	public void flip() {
		buffer.flip();
	}

	@Override
	public int remaining() {
		return buffer.remaining();
	}

	@Override
	public boolean hasRemaining() {
		return buffer.hasRemaining();
	}

	@Override
	public HexBuffer rewind() {
		buffer.rewind();
		return this;
	}
}
