/*
 * Clears the combo panel by calling setValue(null) each time an action fires, whatever the event's
 * source.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearAction implements ActionListener
{
	final ComboPanel panel;
    
    ClearAction(ComboPanel panel){
        this.panel= panel;
    }

    public void actionPerformed(ActionEvent evt){
        this.panel.setValue(null);
    }
}
