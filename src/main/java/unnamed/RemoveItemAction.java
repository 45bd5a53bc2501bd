package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

class RemoveItemAction implements ActionListener
{
	final JPopupMenu menu;
	final RecentStringList model;
	final ComboPanel owner;
	final ColorSwatch swatch2;
	final String value;
	
	RemoveItemAction(ComboPanel owner, RecentStringList value, String value2, JPopupMenu value3, ColorSwatch swatch2)
	{
		this.owner = owner;
		this.model = value;
		this.value = value2;
		this.menu = value3;
		this.swatch2 = swatch2;
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		model.remove(value);
		owner.clearItems();
		menu.remove(swatch2);
		menu.validate();
		menu.pack();
		menu.getPreferredSize();
		ColorSwatch cs1 = owner.findSwatch(value);
		owner.swatchPanel.remove(cs1);
	}
}
