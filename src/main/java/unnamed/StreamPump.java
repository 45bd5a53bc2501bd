package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One direction of a StreamRelay.
 */
class StreamPump implements Runnable {

	final StreamRelay relay;

	final DataInputStream in;

	final DataOutputStream out;

	StreamPump(StreamRelay relay, DataInputStream in, DataOutputStream out) {
		this.relay = relay;
		this.in = in;
		this.out = out;
	}

	@Override
	public void run() {
		byte[] buffer = new byte[8192];
		try {
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
				out.flush();
			}
		} catch (IOException ex) {
			// the other direction closed the sockets
		}
		relay.closeSockets();
	}
}
