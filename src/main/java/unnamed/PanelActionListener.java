package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Goes to the path typed in the path field.
 */
class PanelActionListener implements ActionListener {

	final BrowserPanel panel;

	PanelActionListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.navigate(panel.pathField.getText().trim(), true, false);
	}
}
