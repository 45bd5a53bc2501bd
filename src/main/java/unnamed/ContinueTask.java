package unnamed;

/**
 * A folder was chosen: completion goes on inside it.
 */
class ContinueTask implements Runnable {

	final WordCompletionPopup popup;

	ContinueTask(WordCompletionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		popup.updateWordAtCaret();
	}
}
