package unnamed;

import org.pcap4j.core.PcapHandle;

/**
 * Closes a handle that the interface search opened.
 */
class CloseCaptureThread extends Thread {

	final IcmpPinger pinger;

	final PcapHandle handle;

	CloseCaptureThread(IcmpPinger pinger, PcapHandle handle) {
		this.pinger = pinger;
		this.handle = handle;
		setDaemon(true);
	}

	@Override
	public void run() {
		handle.close();
	}
}
