package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ProxyTest {

	final Settings settings = AppContext.getInstance().getSettings();

	MainWindow window;

	/** Echoes each connection's bytes back. */
	static ServerSocket echo(String address) throws IOException {
		ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName(address));
		new Thread(() -> {
			try {
				while (true) {
					Socket socket = server.accept();
					new Thread(() -> {
						try {
							socket.getInputStream().transferTo(socket.getOutputStream());
							socket.close();
						} catch (IOException ex) {
							// closed
						}
					}).start();
				}
			} catch (IOException ex) {
				// closed
			}
		}).start();
		return server;
	}

	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	static String echoThrough(int proxyPort, InetSocketAddress target) throws IOException {
		try (Socket socket = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", proxyPort)))) {
			socket.setSoTimeout(5000);
			socket.connect(target);
			socket.getOutputStream().write("hello".getBytes());
			return new String(socket.getInputStream().readNBytes(5));
		}
	}

	/** Sends the greeting and a request, and returns the socket after the reply. */
	static Socket request(int proxyPort, int... request) throws IOException {
		Socket socket = new Socket("127.0.0.1", proxyPort);
		socket.setSoTimeout(5000);
		socket.getOutputStream().write(new byte[] { 5, 1, 0 });
		assertArrayEquals(new byte[] { 5, 0 }, socket.getInputStream().readNBytes(2));
		byte[] bytes = new byte[request.length];
		for (int i = 0; i < request.length; i++) {
			bytes[i] = (byte) request[i];
		}
		socket.getOutputStream().write(bytes);
		return socket;
	}

	static void writeTunnelHosts(String text) throws IOException {
		new File(Paths.home).mkdirs();
		Files.writeString(new File(Paths.home, "tunnel-hosts.txt").toPath(), text);
	}

	void startFromTheMenu() throws Exception {
		settings.values.put("proxyPort", freePort());
		SwingUtilities.invokeAndWait(() -> {
			window = new MainWindow();
			click(MainWindow.START_PROXY);
		});
	}

	void click(String text) {
		JMenu tools = window.getJMenuBar().getMenu(1);
		for (int i = 0; i < tools.getItemCount(); i++) {
			JMenuItem item = tools.getItem(i);
			if (item != null && text.equals(item.getText())) {
				item.doClick();
			}
		}
	}

	@AfterEach
	void stop() throws Exception {
		if (window != null) {
			window.proxy.stop();
			SwingUtilities.invokeAndWait(window::dispose);
		}
		settings.values.put("tunnelPort", 0);
		new File(Paths.home, "tunnel-hosts.txt").delete();
	}

	@Test
	void connectsDirectlyByIpv4DomainAndIpv6UntilStopped() throws Exception {
		startFromTheMenu();
		int port = window.proxy.server.getLocalPort();
		ServerSocket v4 = echo("127.0.0.1");
		ServerSocket v6 = echo("::1");
		assertEquals("hello", echoThrough(port, new InetSocketAddress("127.0.0.1", v4.getLocalPort())));
		assertEquals("hello", echoThrough(port, InetSocketAddress.createUnresolved("localhost", v4.getLocalPort())));
		assertEquals("hello", echoThrough(port, new InetSocketAddress("::1", v6.getLocalPort())));
		SwingUtilities.invokeAndWait(() -> click(MainWindow.STOP_PROXY));
		assertThrows(IOException.class, () -> echoThrough(port, new InetSocketAddress("127.0.0.1", v4.getLocalPort())));
		v4.close();
		v6.close();
	}

	@Test
	void connectsThroughTheTunnelAndReportsAFailedTarget() throws Exception {
		ServerSocket stubServer = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		new Thread(new TunnelServerStub(stubServer)).start();
		settings.values.put("tunnelPort", stubServer.getLocalPort());
		writeTunnelHosts("# through the tunnel\n127.0.0.2\n");
		String[] status = new String[1];
		startFromTheMenu();
		ProxyStatus.listener = message -> status[0] = message;
		int port = window.proxy.server.getLocalPort();
		ServerSocket target = echo("127.0.0.2");
		assertEquals("hello", echoThrough(port, InetSocketAddress.createUnresolved("127.0.0.2", target.getLocalPort())));
		assertEquals("Connected through the tunnel", status[0]);

		int closed = freePort();
		try (Socket socket = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", port)))) {
			socket.setSoTimeout(5000);
			socket.connect(InetSocketAddress.createUnresolved("127.0.0.2", closed));
			assertEquals(-1, socket.getInputStream().read());
		}
		Waits.until(() -> status[0].startsWith("Failed to connect through the tunnel: java.net.ConnectException"));
		target.close();
		stubServer.close();
	}

	@Test
	void relaysUdpUntilTheControlConnectionEnds() throws Exception {
		startFromTheMenu();
		DatagramSocket echo = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			try {
				DatagramPacket packet = new DatagramPacket(new byte[100], 100);
				echo.receive(packet);
				echo.send(packet);
			} catch (IOException ex) {
				// closed
			}
		}).start();
		Socket control = request(window.proxy.server.getLocalPort(), 5, 3, 0, 1, 0, 0, 0, 0, 0, 0);
		byte[] reply = new DataInputStream(control.getInputStream()).readNBytes(10);
		int relayPort = ProxySession.readPort(Arrays.copyOfRange(reply, 8, 10));
		int echoPort = echo.getLocalPort();
		byte[] header = { 0, 0, 0, 1, 127, 0, 0, 1, (byte) (echoPort >> 8), (byte) echoPort };
		byte[] datagram = Arrays.copyOf(header, 14);
		System.arraycopy("ping".getBytes(), 0, datagram, 10, 4);
		DatagramSocket client = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		client.setSoTimeout(5000);
		// a datagram shorter than its header is dropped, and the relay goes on
		client.send(new DatagramPacket(new byte[3], 3, InetAddress.getLoopbackAddress(), relayPort));
		client.send(new DatagramPacket(datagram, datagram.length, InetAddress.getLoopbackAddress(), relayPort));
		DatagramPacket answer = new DatagramPacket(new byte[100], 100);
		client.receive(answer);
		assertArrayEquals(datagram, Arrays.copyOf(answer.getData(), answer.getLength()));

		assertEquals(1, window.proxy.sessions.size());
		control.close();
		Waits.until(() -> window.proxy.sessions.isEmpty());
		echo.close();
		client.close();
	}

	@Test
	void closesUnknownRequestsAndRefusedTargets() throws Exception {
		startFromTheMenu();
		int port = window.proxy.server.getLocalPort();
		Socket bind = request(port, 5, 2, 0, 1, 127, 0, 0, 1, 0, 80);
		bind.getInputStream().readNBytes(10);
		assertEquals(-1, bind.getInputStream().read());
		int closed = freePort();
		Socket refused = request(port, 5, 1, 0, 1, 127, 0, 0, 1, closed >> 8, closed & 0xff);
		refused.getInputStream().readNBytes(10);
		assertEquals(-1, refused.getInputStream().read());
	}

	@Test
	void routesByTheRangeAndDomainLists() throws Exception {
		writeTunnelHosts("tunnel.test\n");
		TunnelHosts.load();
		assertTrue(TunnelHosts.contains("www.tunnel.test"));
		assertFalse(TunnelHosts.contains("xtunnel.test"));
		assertTrue(DirectRoutes.allows("172.20.1.1"));
		assertTrue(DirectRoutes.allows("fe80::1"));
		assertFalse(DirectRoutes.allows("172.32.0.1"));
		assertFalse(DirectRoutes.allows("2001:db8::1"));
	}

	@Test
	void negotiatesUserAndPasswordWithMicrosocks() throws Exception {
		int port = freePort();
		Process microsocks = new ProcessBuilder("microsocks", "-i", "127.0.0.1", "-p", String.valueOf(port), "-u", "u", "-P", "p").start();
		try {
			Waits.until(() -> {
				try (Socket probe = new Socket("127.0.0.1", port)) {
					return true;
				} catch (IOException ex) {
					return false;
				}
			});
			assertNotNull(negotiate(port, new Handshake("u", "p")));
			assertNull(negotiate(port, new Handshake("u", "wrong")));
		} finally {
			microsocks.destroy();
			microsocks.waitFor(5, TimeUnit.SECONDS);
		}
	}

	static DatagramPacket carry(BasePacket packet, DatagramSocket to) throws IOException {
		packet.setAddress(InetAddress.getLoopbackAddress());
		packet.setPort(to.getLocalPort());
		try (DatagramSocket from = new DatagramSocket()) {
			from.send(packet.packet);
		}
		DatagramPacket received = new DatagramPacket(new byte[2048], 2048);
		to.receive(received);
		return received;
	}

	@Test
	void packetsKeepTheirFieldsOverUdp() throws Exception {
		try (DatagramSocket to = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			AckPacket ack = new AckPacket(carry(new AckPacket(7, -2, 70000), to));
			assertEquals(16, ack.packet.getLength());
			assertEquals(BasePacket.MAGIC, ack.magic);
			assertEquals(MessageIds.ACK, ack.type);
			assertEquals(7, ack.master);
			assertEquals(-2, ack.token);
			assertEquals(70000, ack.getAckNumber());

			StatsPacket stats = new StatsPacket(carry(new StatsPacket(1, 2, 3, 4096, 10240), to));
			assertEquals(MessageIds.STATS, stats.type);
			assertEquals(3, stats.getRxKb());
			assertEquals(4, stats.getTxKb());
			assertEquals(10, stats.getMaxKb());

			byte[] data = "xxsecret payload".getBytes();
			EncryptedPacket sent = new EncryptedPacket(9, data, 2, (short) 14, 5, 6);
			sent.setAddress(InetAddress.getLoopbackAddress());
			sent.setPort(to.getLocalPort());
			sent.encode(42);
			EncryptedPacket got = new EncryptedPacket(carry(sent, to));
			assertEquals(MessageIds.ENCRYPTED_DATA, got.type);
			assertEquals(9, got.getSessionId());
			assertEquals(42, got.getSequence());
			assertEquals(5, got.master);
			assertEquals(6, got.token);
			assertEquals("secret payload", new String(got.getPayload()));
			DatagramPacket cut = new DatagramPacket(Arrays.copyOf(sent.packet.getData(), 30), 30);
			assertNull(new EncryptedPacket(cut).getPayload());
		}
	}

	@Test
	void datagramStreamSendsOneDatagramAndReadsTheReply() throws Exception {
		try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			DatagramStream stream = new DatagramStream(null, "127.0.0.1", peer.getLocalPort());
			stream.writeInt(0x01020304);
			stream.writeShort(0xfffe);
			stream.flush();
			DatagramPacket packet = new DatagramPacket(new byte[100], 100);
			peer.receive(packet);
			assertArrayEquals(new byte[] { 1, 2, 3, 4, -1, -2 }, Arrays.copyOf(packet.getData(), packet.getLength()));
			peer.send(new DatagramPacket(new byte[] { 0, 0, 1, 0, -128, 0 }, 6, packet.getSocketAddress()));
			stream.setTimeout(5000);
			assertEquals(256, stream.readInt());
			assertEquals(0x8000, stream.readShort());
			// a value split over two datagrams takes the byte left from the first
			peer.send(new DatagramPacket(new byte[] { 7, 8, 9 }, 3, packet.getSocketAddress()));
			assertEquals(0x0708, stream.readShort());
			peer.send(new DatagramPacket(new byte[] { 10, 11 }, 2, packet.getSocketAddress()));
			assertEquals(0x090a, stream.readShort());
			stream.close();
		}
	}

	static Object[] negotiate(int port, Handshake handshake) throws IOException {
		try (Socket socket = new Socket("127.0.0.1", port)) {
			socket.setSoTimeout(5000);
			OutputStream out = socket.getOutputStream();
			InputStream in = socket.getInputStream();
			out.write(new byte[] { 5, 1, 2 });
			assertArrayEquals(new byte[] { 5, 2 }, in.readNBytes(2));
			return handshake.negotiate(Handshake.AUTH_METHOD, socket);
		}
	}
}
