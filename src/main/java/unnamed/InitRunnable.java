package unnamed;

import javax.swing.SwingUtilities;

/**
 * Loads the command words in the background, once the session is open.
 */
class InitRunnable implements Runnable {

	final WordCompletionPopup popup;

	InitRunnable(WordCompletionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		if (SwingUtilities.isEventDispatchThread()) {
			AppContext.executor.execute(this);
			return;
		}
		for (int i = 0; i < 600 && popup.host.session.panel.getConnection().getPath() == null; i++) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
		popup.refreshModel();
	}
}
