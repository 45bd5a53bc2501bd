/*
 * Calls the editor's create on its current target with the flag false; any exception is only
 * printed as a stack trace, so the user sees nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveAsNewAction implements ActionListener {
	final RecordEditor window;

	SaveAsNewAction(RecordEditor window) {
		this.window = window;
	}
	
	public void actionPerformed(ActionEvent event) {
		try {
			window.create(window.target, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
