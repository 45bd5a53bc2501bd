package unnamed;

/**
 * Closes the popup.
 */
class DismissPopupTask implements Runnable {

	final SuggestionPopup popup;

	DismissPopupTask(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		popup.setVisible(false);
	}
}
