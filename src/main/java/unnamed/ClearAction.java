package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearAction implements ActionListener
{
	final ComboPanel ep;
    
    ClearAction(ComboPanel ep){
        this.ep= ep;
    }

    public void actionPerformed(ActionEvent evt){
        this.ep.setValue(null);
    }
}
