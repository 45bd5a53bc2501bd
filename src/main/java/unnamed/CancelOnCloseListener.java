/*
 * Whenever the dialog's window is closed, sets the owning dialog's result to -1, overwriting any
 * earlier result.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class CancelOnCloseListener extends WindowAdapter {
	final ResultDialog owner;

	CancelOnCloseListener(final ResultDialog owner) {
		this.owner = owner;
	}

	public void windowClosed(WindowEvent event) {
		this.owner.result = -1;
	}
}
