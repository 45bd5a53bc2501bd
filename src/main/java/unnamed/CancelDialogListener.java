package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Cancel: the dialog closes unchanged.
 */
class CancelDialogListener implements ActionListener {

	final SelectionDialog dialog;

	CancelDialogListener(SelectionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.setVisible(false);
	}
}
