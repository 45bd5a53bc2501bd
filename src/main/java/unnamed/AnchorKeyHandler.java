package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Tab completes the word at the caret; Enter chooses the suggestion, or
 * submits the line while no popup shows.
 */
class AnchorKeyHandler extends KeyAdapter {

	final WordCompletionPopup popup;

	final Host host;

	AnchorKeyHandler(WordCompletionPopup popup, Host host) {
		this.popup = popup;
		this.host = host;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_TAB) {
			popup.updateWordAtCaret();
			e.consume();
		} else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			popup.onQueryChanged(popup.anchorField.getText());
			e.consume();
		}
	}
}
