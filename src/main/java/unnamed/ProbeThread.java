package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Opens a TCP connection to the probe host, so that the interface search sees
 * its packets.
 */
class ProbeThread extends Thread {

	final IcmpPinger pinger;

	ProbeThread(IcmpPinger pinger) {
		this.pinger = pinger;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			new Socket(pinger.targetAddress, 80).close();
		} catch (IOException ex) {
			// a refused connection is seen as well
		}
	}
}
