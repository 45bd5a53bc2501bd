package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows a short help.
 */
class HelpListener implements ActionListener {

	final FileBrowserPanel panel;

	HelpListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JOptionPane.showMessageDialog(panel, "Double-click a session to open it; right-click for more.\nThe search field filters the sessions by name.");
	}
}
