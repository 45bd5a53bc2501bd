package unnamed;

/**
 * Sends the probe datagrams while the interface is searched for.
 */
class ProbeSenderTask implements Runnable {

	final IcmpPinger pinger;

	ProbeSenderTask(IcmpPinger pinger) {
		this.pinger = pinger;
	}

	@Override
	public void run() {
		pinger.sendProbe();
	}
}
