package unnamed;

import java.io.IOException;

/**
 * Copies the tunnel's frames to the proxy's client.
 */
class TunnelInboundTask implements Runnable {

	final ProxySession session;

	final PipeState state;

	TunnelInboundTask(ProxySession session, PipeState state) {
		this.session = session;
		this.state = state;
	}

	@Override
	public void run() {
		try {
			byte[] frame;
			while ((frame = session.reader.readFrame()) != null) {
				session.output.write(frame);
				session.output.flush();
			}
		} catch (IOException ex) {
			Logger.log("tunnel read ended: " + ex);
		}
		state.done = true;
		session.shutdown();
	}
}
