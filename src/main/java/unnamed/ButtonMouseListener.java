package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseAdapter;

/**
 * The header stays highlighted while the mouse is on its close button.
 */
class ButtonMouseListener extends MouseAdapter {

	final ItemPanel panel;

	final SessionTab item;

	final TabBar owner;

	ButtonMouseListener(ItemPanel panel, SessionTab item, TabBar owner) {
		this.panel = panel;
		this.item = item;
		this.owner = owner;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		panel.applyHoverStyle();
	}

	@Override
	public void mouseExited(MouseEvent e) {
		panel.scheduleRefresh();
	}
}
