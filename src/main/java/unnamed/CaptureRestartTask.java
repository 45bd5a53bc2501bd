package unnamed;

/**
 * Started with the pinger on a loopback host; no duty of its own is known.
 */
class CaptureRestartTask implements Runnable {

	final IcmpPinger pinger;

	CaptureRestartTask(IcmpPinger pinger) {
		this.pinger = pinger;
	}

	@Override
	public void run() {
	}
}
