package unnamed;

import java.net.Socket;

/**
 * Serves one connection of the local proxy; the session's constructor does the
 * SOCKS exchange.
 */
class ProxySessionTask implements Runnable {

	final LocalProxy registry;

	final Socket socket;

	ProxySessionTask(LocalProxy registry, Socket socket) {
		this.registry = registry;
		this.socket = socket;
	}

	@Override
	public void run() {
		ProxySession session = new ProxySession(registry, registry.peer, socket, registry.tunnelHost, registry.tunnelPort, true);
		if (!session.closed) {
			registry.sessions.add(session);
		}
	}
}
