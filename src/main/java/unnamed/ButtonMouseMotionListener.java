package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * The header's hover state follows the mouse over its close button.
 */
class ButtonMouseMotionListener extends MouseMotionAdapter {

	final ItemPanel panel;

	ButtonMouseMotionListener(ItemPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		panel.scheduleRefresh();
	}
}
