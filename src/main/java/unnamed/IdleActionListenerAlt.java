package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to the recursion box; its item listener does the work.
 */
class IdleActionListenerAlt implements ActionListener {

	final SelectionDialog dialog;

	IdleActionListenerAlt(SelectionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
