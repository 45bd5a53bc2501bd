package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Highlights the completion button while the mouse is over it.
 */
class ButtonMouseHandler extends MouseAdapter {

	final WordCompletionPopup popup;

	final Filter filter;

	final AnimationHost host;

	ButtonMouseHandler(WordCompletionPopup popup, Filter filter, AnimationHost host) {
		this.popup = popup;
		this.filter = filter;
		this.host = host;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		host.highlight(true);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		host.highlight(false);
	}
}
