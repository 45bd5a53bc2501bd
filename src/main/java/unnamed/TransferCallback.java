package unnamed;

/**
 * After an upload, the folder it went to is listed again.
 */
class TransferCallback implements Runnable {

	final BrowserPanel panel;

	final TransferTask task;

	final String path;

	TransferCallback(BrowserPanel panel, TransferTask task, String path) {
		this.panel = panel;
		this.task = task;
		this.path = path;
	}

	@Override
	public void run() {
		panel.updateTransfer(task, path);
	}
}
