package unnamed;

/**
 * Makes the browser's second pool, the one the transfers use.
 */
class StartupTask implements Runnable {

	final BrowserPanel panel;

	StartupTask(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void run() {
		try {
			panel.openTransferPool();
		} catch (Exception e) {
			Logger.log("transfer pool: " + e);
		}
	}
}
