package unnamed;

/**
 * Shows the popup at its anchor.
 */
class ShowPopupTask implements Runnable {

	final SuggestionPopup popup;

	ShowPopupTask(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		popup.showPopup();
	}
}
