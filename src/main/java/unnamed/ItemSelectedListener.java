/*
 * Refreshes the profile panel only when an item becomes selected, so a change that fires both
 * deselect and select refreshes once.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemSelectedListener implements ItemListener {
	final ProfilePanel panel;

	ItemSelectedListener(ProfilePanel panel) {
		this.panel = panel;
	}
 
	public void itemStateChanged(ItemEvent evt) {
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			panel.refresh();
		}
	}
}
