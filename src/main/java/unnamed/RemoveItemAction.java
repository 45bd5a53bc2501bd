/*
 * Removes one string from the recent-string list and removes its entry from both the popup menu
 * and the owner's swatch panel.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

class RemoveItemAction implements ActionListener
{
	final JPopupMenu menu;
	final RecentStringList model;
	final ComboPanel owner;
	final ColorSwatch swatch;
	final String value;
	
	RemoveItemAction(ComboPanel owner, RecentStringList model, String value, JPopupMenu menu, ColorSwatch swatch)
	{
		this.owner = owner;
		this.model = model;
		this.value = value;
		this.menu = menu;
		this.swatch = swatch;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		model.remove(value);
		owner.clearItems();
		menu.remove(swatch);
		// validate and pack resize the menu to fit the entries that remain.
		menu.validate();
		menu.pack();
		menu.getPreferredSize();
		// The swatch on the owner's panel is looked up by value, because it is a different
		// component from the popup swatch removed above.
		ColorSwatch cs1 = owner.findSwatch(value);
		owner.swatchPanel.remove(cs1);
	}
}
