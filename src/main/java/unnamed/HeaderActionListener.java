package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The filter's clear button empties the filter.
 */
class HeaderActionListener implements ActionListener {

	final SuggestionPopup popup;

	HeaderActionListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		popup.searchField.setText("");
	}
}
