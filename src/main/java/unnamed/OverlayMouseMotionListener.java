package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * The header's hover state follows the mouse over its overlay button.
 */
class OverlayMouseMotionListener extends MouseMotionAdapter {

	final ItemPanel panel;

	OverlayMouseMotionListener(ItemPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		panel.scheduleRefresh();
	}
}
