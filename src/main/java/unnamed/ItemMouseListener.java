package unnamed;

import java.awt.event.MouseEvent;

/**
 * A click on a tab's header selects the tab; the header is highlighted while
 * the mouse is on it, as on its close button.
 */
class ItemMouseListener extends ButtonMouseListener {

	final boolean compact;

	ItemMouseListener(ItemPanel panel, TabBar owner, SessionTab item, boolean compact) {
		super(panel, item, owner);
		this.compact = compact;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		owner.select(item);
	}
}
