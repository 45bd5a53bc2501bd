/*
 * Popup menu listener that TreeMouseListener attaches to each context menu it shows; on cancel or
 * hide it clears the shared window's menu-open flag, undoing the setMenuOpen(true) made when the
 * menu was shown.
 */
package unnamed;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupHideListener implements PopupMenuListener {

	final TreeMouseListener owner;

	final SharedWindow menuState;

	PopupHideListener(TreeMouseListener owner, SharedWindow menuState) {
		this.owner = owner;
		this.menuState = menuState;
	}

	@Override
	public void popupMenuCanceled(PopupMenuEvent event) {
		this.menuState.setMenuOpen(false);
	}

	@Override
	public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
		this.menuState.setMenuOpen(false);
	}

	@Override
	public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
	}

}
