/*
 * Popup menu listener that clears the shared window's menu-open flag whether the menu is cancelled
 * or hidden; becoming visible changes nothing, so setting the flag to true is left to the code
 * that shows the menu.
 */
package unnamed;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupCloseListener implements PopupMenuListener {

	final SearchTree view;

	final SharedWindow menuState;

	PopupCloseListener(SearchTree view, SharedWindow menuState) {
		this.view = view;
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
