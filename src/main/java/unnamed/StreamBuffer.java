package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the missing X11 server core: reads a client's request bytes, most significant byte first.
 */
class StreamBuffer {

	final DataInputStream in;

	StreamBuffer(InputStream in) {
		this.in = new DataInputStream(in);
	}

	void readBytes(byte[] buffer, int offset, int length) throws IOException {
		in.readFully(buffer, offset, length);
	}

	void read(byte[] buffer, int offset, int length) throws IOException {
		readBytes(buffer, offset, length);
	}

	int readInt() throws IOException {
		return in.readInt();
	}

	int readShort() throws IOException {
		return in.readUnsignedShort();
	}

	int readByte() throws IOException {
		return in.readUnsignedByte();
	}

	void skip(int count) throws IOException {
		in.skipBytes(count);
	}
}
