package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for the reliable-UDP engine's receiving side: reads the frames that
 * a FrameWriter wrote.
 */
public class FrameReader {

	final DataInputStream in;

	public FrameReader(InputStream in) {
		this.in = new DataInputStream(in);
	}

	/**
	 * The next frame, or null at the end of the stream.
	 */
	public byte[] readFrame() throws IOException {
		try {
			byte[] frame = new byte[in.readInt()];
			in.readFully(frame);
			return frame;
		} catch (EOFException ex) {
			return null;
		}
	}

	public void close() {
		try {
			in.close();
		} catch (IOException ex) {
			Logger.log(ex);
		}
	}
}
