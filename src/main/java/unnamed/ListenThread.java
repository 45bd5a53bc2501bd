package unnamed;

import org.pcap4j.core.PcapHandle;

/**
 * Listens on one interface while the pinger looks for its own probe.
 */
class ListenThread extends Thread {

	final IcmpPinger pinger;

	final PcapHandle handle;

	final InterfaceHandler handler;

	ListenThread(IcmpPinger pinger, PcapHandle handle, InterfaceHandler handler) {
		this.pinger = pinger;
		this.handle = handle;
		this.handler = handler;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			handle.loop(-1, handler);
		} catch (Exception ex) {
			// broken off once the interface is known
		}
	}
}
