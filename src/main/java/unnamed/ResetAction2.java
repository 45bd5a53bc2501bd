package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetAction2 implements ActionListener
{
	final ComboPanel panel;
    
	ResetAction2(ComboPanel cp){
        this.panel= cp;
    }

    public void actionPerformed(ActionEvent evt){
        panel.setValue(null);
    }
}
