package unnamed;

/**
 * Hides the popup.
 */
class HidePopupTask implements Runnable {

	final SuggestionPopup popup;

	HidePopupTask(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		popup.setVisible(false);
	}
}
