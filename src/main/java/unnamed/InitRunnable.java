package unnamed;

import javax.swing.SwingUtilities;

/**
 * Loads the command words in the background.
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
		popup.refreshModel();
	}
}
