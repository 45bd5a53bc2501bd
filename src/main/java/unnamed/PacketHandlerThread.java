package unnamed;

/**
 * Hands each captured packet to the pinger.
 */
class PacketHandlerThread extends Thread {

	final IcmpPinger pinger;

	PacketHandlerThread(IcmpPinger pinger) {
		this.pinger = pinger;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			while (true) {
				pinger.handlePacket(pinger.packetQueue.take());
			}
		} catch (InterruptedException ex) {
			// stopped
		}
	}
}
