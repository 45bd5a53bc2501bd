/*
 * Runs a username and password sub-negotiation on a socket for authentication method 2. The
 * constructor builds the request bytes once. negotiate writes them, reads a two-byte reply and
 * returns the socket's input and output streams only when the status byte is 0, otherwise null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class Handshake implements Negotiator {
	public static final int AUTH_METHOD = 2;
	String username;
	String password;
	/**
	 * Filled by buildHandshake in the constructor and reused on every negotiate call.
	 */
	byte[] handshake;

	public Handshake(String username, String password) {
		this.username = username;
		this.password = password;
		buildHandshake();
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public Object[] negotiate(int method, Socket socket) throws IOException {
		// Any other method returns null before the socket is touched.
		if (method != AUTH_METHOD) {
			return null;
		}

		InputStream inputStream = socket.getInputStream();
		OutputStream outputStream = socket.getOutputStream();

		outputStream.write(handshake);
		// Reply: version byte, then status byte (0 = success)
		int response = inputStream.read();
		// End of stream before the version byte fails the negotiation.
		if (response < 0) {
			return null;
		}
		int status = inputStream.read();
		if (status != 0) {
			return null;
		}

		return new Object[] { inputStream, outputStream };
	}

	// Request: version (1), username length, username, password length, password
	private void buildHandshake() {
		byte[] nameBytes = username.getBytes();
		byte[] passBytes = password.getBytes();

		// Three extra bytes hold the version and the two length bytes, so "bob" and "pw" give 3 +
		// 2 + 3 = 8 bytes.
		handshake = new byte[nameBytes.length + passBytes.length + 3];

		handshake[0] = 1;
		handshake[1] = (byte) nameBytes.length;
		System.arraycopy(nameBytes, 0, handshake, 2, nameBytes.length);
		handshake[2 + nameBytes.length] = (byte) passBytes.length;
		System.arraycopy(passBytes, 0, handshake, 3 + nameBytes.length, passBytes.length);
	}

}
