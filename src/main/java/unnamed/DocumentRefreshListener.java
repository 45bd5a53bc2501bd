package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Typing in the filter filters the list of the showing popup, the best
 * match chosen.
 */
class DocumentRefreshListener implements DocumentListener {

	final SuggestionPopup popup;

	DocumentRefreshListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	void changed() {
		if (popup.isVisible()) {
			popup.refreshList();
			popup.selectLast();
			popup.showLater();
		}
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		changed();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		changed();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		changed();
	}
}
