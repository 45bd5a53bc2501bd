package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * OK: the permissions are applied in the background.
 */
class BackgroundActionListener implements ActionListener, Runnable {

	final SelectionDialog dialog;

	BackgroundActionListener(SelectionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AppContext.executor.execute(this);
	}

	@Override
	public void run() {
		dialog.applyChanges();
	}
}
