package unnamed;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

/**
 * Repaints a popup's list as it scrolls.
 */
class ScrollUpdateListener implements AdjustmentListener {

	final SuggestionPopup popup;

	final ScrollSynchronizer synchronizer;

	ScrollUpdateListener(SuggestionPopup popup, ScrollSynchronizer synchronizer) {
		this.popup = popup;
		this.synchronizer = synchronizer;
	}

	@Override
	public void adjustmentValueChanged(AdjustmentEvent e) {
		synchronizer.repaint();
	}
}
