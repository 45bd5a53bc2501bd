package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The local SOCKS5 proxy: accepts on a loopback port from the settings and
 * hands each connection to a ProxySession on a worker thread.
 */
public class LocalProxy implements Runnable {

	final Set<ProxySession> sessions = Collections.synchronizedSet(new HashSet<ProxySession>());

	final UdpPeer peer = new UdpPeer();

	ServerSocket server;

	String tunnelHost;

	int tunnelPort;

	public synchronized void start() throws IOException {
		Settings settings = AppContext.getInstance().getSettings();
		tunnelHost = settings.getTunnelHost();
		tunnelPort = settings.getTunnelPort();
		TunnelHosts.load();
		DirectRoutes.load();
		server = new ServerSocket(settings.getProxyPort(), 50, InetAddress.getLoopbackAddress());
		if (tunnelPort > 0) {
			UdpPeer.tunnelEnabled = 1;
			UdpPeer.tunnelAvailable = 1;
		}
		Thread thread = new Thread(this, "SOCKS proxy");
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public void run() {
		ServerSocket socket = server;
		try {
			while (true) {
				Socket client = socket.accept();
				if (socket.isClosed()) {
					// accepted while stop() closed the socket
					client.close();
					return;
				}
				UdpPeer.executor.execute(new ProxySessionTask(this, client));
			}
		} catch (IOException ex) {
			// stopped
		}
	}

	public synchronized void stop() throws IOException {
		if (server != null) {
			server.close();
			server = null;
		}
		for (ProxySession session : sessions.toArray(new ProxySession[0])) {
			session.close();
		}
		UdpPeer.tunnelEnabled = 0;
		UdpPeer.tunnelAvailable = 0;
	}

	public void remove(ProxySession session) {
		sessions.remove(session);
	}
}
