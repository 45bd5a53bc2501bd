package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * While a tab is dragged, its title follows the mouse and the cursor shows
 * where it would go.
 */
class GripMouseMotionListener extends MouseMotionAdapter {

	final ItemPanel panel;

	GripMouseMotionListener(ItemPanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		panel.updateCursor();
		panel.popup.follow(panel.item.getTitle(), e.getLocationOnScreen());
	}
}
