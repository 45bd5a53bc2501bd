package unnamed;

/**
 * A word was chosen: the popup closes and the command line has the focus.
 */
class FinishTask implements Runnable {

	final WordCompletionPopup popup;

	FinishTask(WordCompletionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		popup.dismiss();
		popup.anchorField.requestFocus();
	}
}
