package unnamed;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * A mouse press outside the popup and its anchor hides the popup.
 */
class GlobalEventListener implements AWTEventListener {

	final SuggestionPopup popup;

	GlobalEventListener(SuggestionPopup popup) {
		this.popup = popup;
		Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.MOUSE_EVENT_MASK);
	}

	@Override
	public void eventDispatched(AWTEvent event) {
		if (event.getID() != MouseEvent.MOUSE_PRESSED || !popup.isVisible()) {
			return;
		}
		Component source = (Component) event.getSource();
		if (SwingUtilities.getWindowAncestor(source) != popup && source != popup && !SwingUtilities.isDescendingFrom(source, popup.anchorField)) {
			popup.hideLater();
		}
	}
}
