package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The items of the main window's menu.
 */
class MainMenuListener implements ActionListener {

	final MainWindow2 owner;

	MainMenuListener(MainWindow2 owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		switch (e.getActionCommand()) {
		case MainWindow2.EXIT:
			owner.dispose();
			System.exit(0);
			break;
		default:
			break;
		}
	}
}
