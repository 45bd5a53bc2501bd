package unnamed;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Dropping a dragged tab: on a tab bar it takes the place of the tab under
 * the mouse; outside its window it moves to a window of its own.
 */
class GripMouseListener extends MouseAdapter {

	final ItemPanel panel;

	final TabBar owner;

	final SessionTab item;

	GripMouseListener(ItemPanel panel, TabBar owner, SessionTab item) {
		this.panel = panel;
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		panel.window = SwingUtilities.getWindowAncestor(panel);
		panel.dragStart = e.getLocationOnScreen();
		owner.dragging = true;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		owner.dragging = false;
		owner.getDragWindow().setVisible(false);
		Point screen = e.getLocationOnScreen();
		TabBar bar = contains(owner, screen) ? owner : contains(TabBar.getDragController().getTarget(), screen)
				? TabBar.getDragController().getTarget() : null;
		TabBar from = item.owner;
		if (bar != null) {
			Point point = new Point(screen);
			SwingUtilities.convertPointFromScreen(point, bar.pane);
			int index = bar.pane.indexAtLocation(point.x, point.y);
			if (bar == from) {
				if (index > -1 && index != from.sessionTabs.indexOf(item)) {
					from.moveTab(item, index);
				}
			} else {
				from.closeEmpty(from.remove(item));
				bar.insertTab(item, index < 0 ? bar.pane.getTabCount() : index);
			}
		} else if (!panel.window.getBounds().contains(screen)) {
			from.tearOff(item, screen);
		}
		panel.finishDrag();
	}

	static boolean contains(TabBar bar, Point screen) {
		if (bar == null || !bar.pane.isShowing()) {
			return false;
		}
		return new Rectangle(bar.pane.getLocationOnScreen(), bar.pane.getSize()).contains(screen);
	}
}
