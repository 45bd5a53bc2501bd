package unnamed;

/**
 * Forgets a request that no reply came for.
 */
class TimeoutTask implements Runnable {

	final IcmpPinger pinger;

	final String key;

	TimeoutTask(IcmpPinger pinger, String key) {
		this.pinger = pinger;
		this.key = key;
	}

	@Override
	public void run() {
		synchronized (pinger.pendingRequests) {
			pinger.pendingRequests.remove(key);
		}
	}
}
