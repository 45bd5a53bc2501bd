/*
 * Toggles the combo panel's popup: while the filter is inactive it is shown just under the
 * display, otherwise it is hidden.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.m.AppException;

class PopupShowAction implements ActionListener
{
	final Filter filter;
	final ComboPanel panel;
    
    PopupShowAction(ComboPanel panel, Filter filter){
        super();
        this.panel= panel;
        this.filter= filter;
    }
	
	public void actionPerformed(ActionEvent evt)
	{
		final AppException[] array = TreeSettings.getCache();
		if (!this.filter.isActive())
		{
			panel.popup.getPreferredSize();
			// Offsets of x=1 and y=height+2 put the popup just below the display's bottom edge; a
			// 20-pixel display gives y=22.
			panel.popup.show(panel.display, 1, (panel.display.getHeight()+2));
			// A non-null cache keeps the popup open; a null cache falls through and hides it
			// again.
			if (array != null) return;
		}
		panel.popup.setVisible(false);
	}
}
