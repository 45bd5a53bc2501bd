package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens to a permission box; the box keeps its own state.
 */
class IdleActionListener implements ActionListener {

	final SelectionDialog dialog;

	IdleActionListener(SelectionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
