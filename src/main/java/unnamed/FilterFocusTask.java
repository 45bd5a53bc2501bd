package unnamed;

/**
 * The word popup shows: its filter box takes the keys.
 */
class FilterFocusTask implements Runnable {

	final WordCompletionPopup popup;

	FilterFocusTask(WordCompletionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		WordCompletionPopup.getFilterField(popup).requestFocus();
	}
}
