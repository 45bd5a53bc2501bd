/*
 * Handles action events by doing nothing, so the control it is attached to has no effect.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpActionListener implements ActionListener {
	final OptionsWindow frame;

	NoOpActionListener(OptionsWindow frame) {
		this.frame = frame;
	}
	
	public void actionPerformed(ActionEvent e) {
	}
}
