package unnamed;

/**
 * Captures on the chosen interface.
 */
class CaptureThread extends Thread {

	final IcmpPinger pinger;

	final CaptureFilter filter;

	CaptureThread(IcmpPinger pinger, CaptureFilter filter) {
		this.pinger = pinger;
		this.filter = filter;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			pinger.captureHandle.loop(-1, filter);
		} catch (Exception ex) {
			Logger.log("capture ended: " + ex);
		}
	}
}
