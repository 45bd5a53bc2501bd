/*
 * Passes mouse moves and drags, converted to model coordinates, to the handler's onMove. This
 * happens only while the active tool is interactive and the owner accepts the event. Moves are not
 * throttled.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class ForwardingMouseMotionListener extends MouseMotionAdapter {
	final CanvasMouseListener handler;
	final Host owner;

	ForwardingMouseMotionListener(final Host owner, final CanvasMouseListener handler) {
		this.owner = owner;
		this.handler = handler;
	}

	public void mouseMoved(MouseEvent event) {
		if (Host.getActiveTool(this.owner).isInteractive() && this.owner.acceptsEvent(event)) {
			Point point = this.owner.toModelPoint(event.getPoint());
			this.handler.onMove(point.x, point.y, event);
		}

	}

	public void mouseDragged(MouseEvent event) {
		// A drag must come strictly more than 50 ms after lastEventTime; one at exactly 50 ms is
		// dropped.
		if (System.currentTimeMillis() - this.owner.lastEventTime > 50L && Host.getActiveTool(this.owner).isInteractive() && this.owner.acceptsEvent(event)) {
			Point point = this.owner.toModelPoint(event.getPoint());
			this.handler.onMove(point.x, point.y, event);
		}

	}
}
