package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press starts a new drag on the output view; a release ends it.
 */
class DragEndListener extends MouseAdapter {

	final Host host;

	DragEndListener(Host host) {
		this.host = host;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		Host.setDragSelection(host, null);
		Host.setDragStart(host, null);
	}
}
