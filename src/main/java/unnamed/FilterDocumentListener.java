package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Typing in the filter shows its clear button.
 */
class FilterDocumentListener implements DocumentListener {

	final SuggestionPopup popup;

	FilterDocumentListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	void changed() {
		popup.lastInputTime = System.currentTimeMillis();
		popup.updateHintVisibility();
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
