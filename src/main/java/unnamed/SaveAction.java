/*
 * Calls the editor's create on its current target with the flag true; any exception is only
 * printed as a stack trace.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveAction implements ActionListener {
	final RecordEditor window;

	SaveAction(RecordEditor window) {
		this.window = window;
	}
	
	public void actionPerformed(ActionEvent event) {
		try {
			window.create(window.target, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
