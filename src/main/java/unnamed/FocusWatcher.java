package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusWatcher implements FocusListener
{
	final ComboPanel ep;

    FocusWatcher(ComboPanel ep){
        this.ep= ep;
    }

    public void focusGained(FocusEvent evt){
    }

    public void focusLost(FocusEvent evt){
    }

}
