/*
 * Keeps a combo panel reference, but both the focus-gained and the focus-lost handlers are empty.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusWatcher implements FocusListener
{
	final ComboPanel panel;

    FocusWatcher(ComboPanel panel){
        this.panel= panel;
    }

    public void focusGained(FocusEvent evt){
    }

    public void focusLost(FocusEvent evt){
    }

}
