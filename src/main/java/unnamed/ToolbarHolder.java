package unnamed;

import javax.swing.JButton;

/**
 * The command line's tool bar: its completion button.
 */
public class ToolbarHolder {

	final JButton button = new JButton("Tab");

	public JButton getButton() {
		return button;
	}
}
