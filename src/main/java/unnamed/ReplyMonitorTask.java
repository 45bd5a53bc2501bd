package unnamed;

/**
 * Started with the pinger on a loopback host; no duty of its own is known.
 */
class ReplyMonitorTask implements Runnable {

	final IcmpPinger pinger;

	ReplyMonitorTask(IcmpPinger pinger) {
		this.pinger = pinger;
	}

	@Override
	public void run() {
	}
}
