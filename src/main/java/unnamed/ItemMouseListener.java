package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseAdapter;

/**
 * A click on a tab's header selects the tab.
 */
class ItemMouseListener extends MouseAdapter {

	final ItemPanel panel;

	final TabBar owner;

	final Revision item;

	final boolean compact;

	ItemMouseListener(ItemPanel panel, TabBar owner, Revision item, boolean compact) {
		this.panel = panel;
		this.owner = owner;
		this.item = item;
		this.compact = compact;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		owner.select(item);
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
