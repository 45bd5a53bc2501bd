/*
 * Makes a JList select the item under the mouse pointer as it moves. Static helpers add, remove
 * and detect the listener on a list, and install calls uninstall before adding a new selector.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;

import javax.swing.JList;

public class ListHoverSelector extends MouseMotionAdapter {
	private final JList list;

	public ListHoverSelector(JList list) {
		this.list = list;
	}

	public void mouseMoved(MouseEvent event) {
		if (this.list.isEnabled()) {
			// locationToIndex returns the cell nearest to the pointer, even below the last item.
			// The selection changes only when that cell differs from the current one, so moving
			// within one item fires no selection events.
			int index = this.list.locationToIndex(event.getPoint());
			if (index != this.list.getSelectedIndex()) {
				this.list.setSelectedIndex(index);
			}
		}

	}

	public static ListHoverSelector install(JList list) {
		uninstall(list);
		ListHoverSelector selector = new ListHoverSelector(list);
		list.addMouseMotionListener(selector);
		return selector;
	}

	public static void uninstall(JList list) {
		boolean guardActive = ComponentUtil.isGuardActive();
		// getMouseMotionListeners returns an array, so removing listeners during the loop does not
		// disturb the iteration.
		MouseMotionListener[] listeners = list.getMouseMotionListeners();
		int count = listeners.length;

		for(int i = 0; i < count; ++i) {
			MouseMotionListener listener = listeners[i];
			if (listener instanceof ListHoverSelector) {
				list.removeMouseMotionListener(listener);
			}

			if (guardActive) {
				break;
			}
		}

	}

	/**
	 * The check goes by type, so a selector added directly with addMouseMotionListener also counts
	 * as installed.
	 */
	public static boolean isInstalled(JList list) {
		boolean guardActive = ComponentUtil.isGuardActive();
		MouseMotionListener[] listeners = list.getMouseMotionListeners();
		int count = listeners.length;

		for(int i = 0; i < count; ++i) {
			MouseMotionListener listener = listeners[i];
			if (listener instanceof ListHoverSelector) {
				return true;
			}

			if (guardActive) {
				break;
			}
		}

		return false;
	}
}
