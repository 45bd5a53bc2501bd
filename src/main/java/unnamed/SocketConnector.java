package unnamed;

import java.net.Socket;

/**
 * Opens a socket in its own thread; a failure is kept, and the socket
 * dropped.
 */
class SocketConnector implements Runnable {

	final Socket[] out;

	final String host;

	final int port;

	final Exception[] error;

	SocketConnector(Socket[] out, String host, int port, Exception[] error) {
		this.out = out;
		this.host = host;
		this.port = port;
		this.error = error;
	}

	@Override
	public void run() {
		try {
			out[0] = new Socket(host, port);
		} catch (Exception e) {
			error[0] = e;
			try {
				if (out[0] != null) {
					out[0].close();
				}
			} catch (Exception ignored) {
			}
			out[0] = null;
		}
	}
}
