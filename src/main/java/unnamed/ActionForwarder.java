/*
 * Turns every action event into a call to the panel's runAction; the event's own details are
 * ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder implements ActionListener{

	final ActionPanel target;
	
    ActionForwarder(ActionPanel panel){
        this.target = panel;
    }

    public void actionPerformed(ActionEvent e){
        this.target.runAction();
    }
}
