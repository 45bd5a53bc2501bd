package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Enter in the path field goes to the typed path.
 */
class PathFieldKeyListener extends KeyAdapter {

	final BrowserPanel panel;

	PathFieldKeyListener(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER && !e.isConsumed()) {
			panel.pathCompletion.dismiss();
			panel.navigate(panel.pathField.getText().trim(), true, false);
		}
	}
}
