package unnamed;

import java.io.IOException;

/**
 * Copies what the proxy's client sends into the tunnel.
 */
class TunnelOutboundTask implements Runnable {

	final ProxySession session;

	final PipeState state;

	final PipeState inbound;

	TunnelOutboundTask(ProxySession session, PipeState state, PipeState inbound) {
		this.session = session;
		this.state = state;
		this.inbound = inbound;
	}

	@Override
	public void run() {
		byte[] buffer = new byte[8192];
		try {
			int n;
			while (!inbound.done && (n = session.input.read(buffer)) != -1) {
				session.writer.write(buffer, 0, n);
			}
		} catch (IOException ex) {
			Logger.log("tunnel write ended: " + ex);
		}
		state.done = true;
		session.shutdown();
	}
}
