/*
 * Hides the options window when an action fires, leaving the frame object intact.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseFrameListener implements ActionListener {
	final OptionsWindow frame;
	
	CloseFrameListener(OptionsWindow frame) {
		this.frame = frame;
	}
	
	public void actionPerformed(ActionEvent e) {
		frame.setVisible(false);
	}
}
