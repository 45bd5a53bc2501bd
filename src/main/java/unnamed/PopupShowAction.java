package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.m.AppException;

class PopupShowAction implements ActionListener
{
	final Filter filter;
	final ComboPanel ep;
    
    PopupShowAction(ComboPanel cp, Filter f){
        super();
        this.ep= cp;
        this.filter= f;
    }
	
	public void actionPerformed(ActionEvent evt)
	{
		final AppException[] array = TreeSettings.getCache();
		if (!this.filter.isActive())
		{
			ep.popup.getPreferredSize();
			ep.popup.show(ep.display, 1, (ep.display.getHeight()+2));
			if (array != null) return;
		}
		ep.popup.setVisible(false);
	}
}
