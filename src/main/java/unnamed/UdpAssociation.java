package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Arrays;

/**
 * A SOCKS5 UDP association: the first sender is the client; its headered
 * datagrams go to their targets, and the targets' answers come back headered,
 * until the control connection ends.
 */
public class UdpAssociation implements Runnable {

	final RelayCallback callback;

	final UdpPeer peer;

	final String host;

	final int port;

	final Socket control;

	final DataInputStream controlInput;

	final DatagramSocket socket;

	SocketAddress client;

	public UdpAssociation(RelayCallback callback, UdpPeer peer, String host, int port, Socket control,
			DataInputStream controlInput, DatagramSocket socket) {
		this.callback = callback;
		this.peer = peer;
		this.host = host;
		this.port = port;
		this.control = control;
		this.controlInput = controlInput;
		this.socket = socket;
		UdpPeer.executor.execute(this);
		UdpPeer.executor.execute(new AssociationEndTask(this));
	}

	@Override
	public void run() {
		byte[] buffer = new byte[65536];
		try {
			while (true) {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				if (client == null) {
					client = packet.getSocketAddress();
				}
				if (client.equals(packet.getSocketAddress())) {
					try {
						forward(buffer, packet.getLength());
					} catch (IOException | RuntimeException ex) {
						// a datagram with an unknown host or a short header is dropped
					}
				} else {
					reply(packet);
				}
			}
		} catch (IOException ex) {
			// closed at the end of the association
		}
	}

	void forward(byte[] data, int length) throws IOException {
		int type = data[3];
		int offset = 4;
		InetAddress target;
		if (type == 3) {
			offset = 5 + (data[4] & 0xff);
			target = InetAddress.getByName(new String(data, 5, offset - 5, "US-ASCII"));
		} else {
			offset += type == 4 ? 16 : 4;
			target = InetAddress.getByAddress(Arrays.copyOfRange(data, 4, offset));
		}
		int targetPort = ProxySession.readPort(Arrays.copyOfRange(data, offset, offset + 2));
		socket.send(new DatagramPacket(data, offset + 2, length - offset - 2, new InetSocketAddress(target, targetPort)));
	}

	void reply(DatagramPacket packet) throws IOException {
		byte[] address = packet.getAddress().getAddress();
		byte[] out = new byte[6 + address.length + packet.getLength()];
		out[3] = (byte) (packet.getAddress() instanceof Inet6Address ? 4 : 1);
		System.arraycopy(address, 0, out, 4, address.length);
		out[4 + address.length] = (byte) (packet.getPort() >> 8);
		out[5 + address.length] = (byte) packet.getPort();
		System.arraycopy(packet.getData(), 0, out, 6 + address.length, packet.getLength());
		socket.send(new DatagramPacket(out, out.length, client));
	}

	/**
	 * Waits for the end of the control connection, then ends the association.
	 */
	void awaitEnd() {
		try {
			while (controlInput.read() != -1) {
				// SOCKS sends nothing more on it
			}
		} catch (IOException ex) {
			// closed
		}
		socket.close();
		callback.onRelayFinished(this);
	}
}
