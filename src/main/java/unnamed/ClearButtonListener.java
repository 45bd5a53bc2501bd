package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Clear: the popup's list is emptied and saved.
 */
class ClearButtonListener implements ActionListener {

	final SuggestionPopup popup;

	ClearButtonListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		popup.getModel().getItems().clear();
		popup.refreshList();
		AppContext.getInstance().save();
	}
}
