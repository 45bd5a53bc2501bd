package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The status button switches between off and active.
 */
class ButtonListener implements ActionListener {

	final FileBrowserPanel panel;

	boolean state;

	ButtonListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		state = !state;
		panel.setToggleState(state);
	}
}
