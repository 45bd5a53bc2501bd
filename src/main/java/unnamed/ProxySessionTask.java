package unnamed;

import java.net.Socket;

/**
 * Serves one connection of the local proxy; the session's constructor does the
 * SOCKS exchange.
 */
class ProxySessionTask implements Runnable {

	final LocalProxy proxy;

	final Socket socket;

	ProxySessionTask(LocalProxy proxy, Socket socket) {
		this.proxy = proxy;
		this.socket = socket;
	}

	@Override
	public void run() {
		ProxySession session = new ProxySession(proxy, proxy.peer, socket, proxy.tunnelHost, proxy.tunnelPort, true);
		if (!session.closed) {
			proxy.sessions.add(session);
		}
	}
}
