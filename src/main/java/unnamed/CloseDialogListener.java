/*
 * Hides the record editor window when an action fires, without disposing it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseDialogListener implements ActionListener {
	final RecordEditor window;

	CloseDialogListener(RecordEditor window) {
		this.window = window;
	}

	public void actionPerformed(ActionEvent evt) {
		window.setVisible(false);		
	}

}
