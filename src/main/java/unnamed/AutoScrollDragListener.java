/*
 * Turns mouse drags into a growing drag selection on the owner, and auto-scrolls when the pointer
 * goes above or below the view. It acts only if 50 ms have passed since lastEventTime, dragEnabled
 * is set and acceptsDrag accepts the event.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class AutoScrollDragListener extends MouseMotionAdapter {
	final Host owner;

	AutoScrollDragListener(final Host owner) {
		this.owner = owner;
	}

	public void mouseMoved(MouseEvent event) {
		super.mouseMoved(event);
	}

	public void mouseDragged(MouseEvent event) {
		if (System.currentTimeMillis() - this.owner.lastEventTime >= 50L) {
			if (this.owner.dragEnabled) {
				if (this.owner.acceptsDrag(event)) {
					Point point = this.owner.toModelPoint(event.getPoint());
					// The first drag that gets through creates the selection, anchored at a copy
					// of the drag start. The current point becomes the start only if none is set
					// yet.
					if (Host.getDragSelection(this.owner) == null) {
						if (Host.getDragStart(this.owner) == null) {
							Host.setDragStart(this.owner, point);
						}

						Host.setDragSelection(this.owner, new DragSelection(new Point(Host.getDragStart(this.owner))));
					}

					this.owner.repaint();
					Host.getDragSelection(this.owner).update(point);
					if (Host.getActiveTool(this.owner).isSelecting()) {
					}

					// Scroll when the drag leaves the visible area above or below.
					if (event.getPoint().y < 0) {
						// The scroll step is 5% of the overshoot, truncated: y = -100 scrolls by
						// -5, while y = -10 gives -0.5, which becomes 0.
						Host.scrollBy(this.owner, (int)(event.getPoint().y * 0.05D));
					}

					if (event.getPoint().y > this.owner.getViewHeight()) {
						Host.scrollBy(this.owner, (int)((event.getPoint().y - this.owner.getViewHeight()) * 0.05D));
					}

				}
			}
		}
	}
}
