/*
 * Hides the tool window when an action fires, without disposing of the window.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseWindowListener implements ActionListener {
	final ToolWindow helpFrame;
	
	CloseWindowListener(ToolWindow helpFrame) {
		this.helpFrame = helpFrame;
	}
	
	public void actionPerformed(ActionEvent e) {
		helpFrame.setVisible(false);
	}
}
