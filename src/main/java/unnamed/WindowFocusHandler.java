package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * The popup hides when it loses the focus.
 */
class WindowFocusHandler implements WindowFocusListener {

	final SuggestionPopup popup;

	WindowFocusHandler(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void windowGainedFocus(WindowEvent e) {
	}

	@Override
	public void windowLostFocus(WindowEvent e) {
		popup.lastFocusLostTime = System.currentTimeMillis();
		if (popup.autoClose) {
			popup.hideLater();
		}
	}
}
