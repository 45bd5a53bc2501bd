package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands in for the reliable-UDP engine's sending side: writes each frame as a
 * 4-byte big-endian length and its bytes.
 */
public class FrameWriter {

	final DataOutputStream out;

	public FrameWriter(OutputStream out) {
		this.out = new DataOutputStream(out);
	}

	public synchronized void write(byte[] data, int offset, int length) throws IOException {
		out.writeInt(length);
		out.write(data, offset, length);
		out.flush();
	}

	public void close() {
		try {
			out.close();
		} catch (IOException ex) {
			Logger.log(ex);
		}
	}
}
