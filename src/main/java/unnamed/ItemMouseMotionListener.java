package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * The header's hover state follows the mouse.
 */
class ItemMouseMotionListener extends MouseMotionAdapter {

	final ItemPanel panel;

	final TabBar owner;

	ItemMouseMotionListener(ItemPanel panel, TabBar owner) {
		this.panel = panel;
		this.owner = owner;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		panel.scheduleRefresh();
	}
}
