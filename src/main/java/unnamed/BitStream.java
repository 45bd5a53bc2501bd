package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for the missing X11 server core: a client connection, with the
 * fields of the request being read.
 */
class BitStream {

	static BitStream[] types = new BitStream[128];

	static int typeCount;

	static Object lock = new Object();

	final PacketBuffer buffer;

	final PacketBuffer stream;

	final PacketBuffer reader;

	final byte[] chunk;

	final byte[] data;

	final byte[] table;

	final byte[] window;

	final int typeCode;

	int mode;

	int length;

	int count;

	int rowCount;

	int stackDepth;

	int version;

	int pendingTarget;

	int phase;

	ListenerSet listenerSet;

	BitStream(int index, InputStream in, OutputStream out, int bufferSize) {
		buffer = stream = reader = new PacketBuffer(in, out);
		chunk = data = table = window = new byte[bufferSize];
		typeCode = index << 22;
		types[index] = this;
		typeCount = Math.max(typeCount, index + 1);
	}

	/**
	 * Sets the request's minor field and its length in 4-byte words.
	 */
	void request(int mode, int length) {
		this.mode = mode;
		this.length = count = rowCount = stackDepth = length;
	}

	XWindow findRegion(int id) {
		return (XWindow) Resource.find(id, XWindow.TYPE);
	}
}
