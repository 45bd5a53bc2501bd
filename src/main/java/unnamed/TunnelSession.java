package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Stands in for a reliable-UDP session: one TCP connection to the tunnel
 * server, framed both ways.
 */
public class TunnelSession {

	final Socket socket;

	final FrameReader reader;

	final FrameWriter writer;

	public TunnelSession(Socket socket) throws IOException {
		this.socket = socket;
		socket.setTcpNoDelay(true);
		reader = new FrameReader(socket.getInputStream());
		writer = new FrameWriter(socket.getOutputStream());
	}

	public void close() {
		try {
			socket.close();
		} catch (IOException ex) {
			Logger.log(ex);
		}
	}
}
