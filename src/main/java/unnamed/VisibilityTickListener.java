package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The toggle button opens or closes its popup.
 */
class VisibilityTickListener implements ActionListener {

	final SuggestionPopup popup;

	VisibilityTickListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (popup.isVisible()) {
			popup.dismiss();
		} else {
			popup.refreshList();
			popup.showLater();
		}
	}
}
