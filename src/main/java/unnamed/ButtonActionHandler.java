package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The completion button completes the word at the caret.
 */
class ButtonActionHandler implements ActionListener {

	final WordCompletionPopup popup;

	ButtonActionHandler(WordCompletionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		popup.anchorField.requestFocus();
		popup.updateWordAtCaret();
	}
}
