/*
 * Resets the combo panel's value to null on each action event, the same call ClearAction makes.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboResetAction implements ActionListener
{
	final ComboPanel panel;
    
	ComboResetAction(ComboPanel panel){
        this.panel= panel;
    }

    public void actionPerformed(ActionEvent evt){
        panel.setValue(null);
    }
}
