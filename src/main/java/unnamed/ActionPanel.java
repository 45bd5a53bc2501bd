package unnamed;

import javax.swing.JPanel;

/**
 * A panel with one action, run by its button.
 */
public class ActionPanel extends JPanel {

	final Runnable action;

	public ActionPanel(Runnable action) {
		this.action = action;
	}

	public void runAction() {
		action.run();
	}
}
