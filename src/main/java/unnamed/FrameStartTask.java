/*
 * Runnable that starts the given panel through BrowserPanel.start, printing any exception instead
 * of letting it escape.
 */
package unnamed;

class FrameStartTask implements Runnable {
	final BrowserPanel owner;

	FrameStartTask(BrowserPanel frame) {
		this.owner = frame;
	}

	public void run() {
		try {
			BrowserPanel.start(this.owner);
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

}
