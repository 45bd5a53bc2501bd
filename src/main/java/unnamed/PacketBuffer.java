package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for the missing X11 server core: a client's connection, reading its requests and writing its replies.
 */
class PacketBuffer extends StreamBuffer {

	final DataOutputStream out;

	PacketBuffer(InputStream in, OutputStream out) {
		super(in);
		this.out = new DataOutputStream(out);
	}

	void writeByteValue(int value) throws IOException {
		out.writeByte(value);
	}

	void writeByte(byte value) throws IOException {
		writeByteValue(value);
	}

	void writeShort(int value) throws IOException {
		out.writeShort(value);
	}

	void writeInt(int value) throws IOException {
		out.writeInt(value);
	}

	void padWrite(int count) throws IOException {
		out.write(new byte[count]);
	}

	void flushBuffer() throws IOException {
		out.flush();
	}

	/**
	 * Skips the given number of pad bytes.
	 */
	void setByteOrder(int count) throws IOException {
		skip(count);
	}

	/**
	 * Reads a 2-byte field that is not used.
	 */
	void skipBytes() throws IOException {
		readShort();
	}
}
