package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Given to every panel button; it does nothing.
 */
class NoOpButtonListener implements ActionListener {

	@Override
	public void actionPerformed(ActionEvent e) {
	}
}
