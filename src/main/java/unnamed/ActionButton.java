package unnamed;

import javax.swing.JButton;

/**
 * The button the views share.
 */
public class ActionButton extends JButton {

	public ActionButton(String text) {
		super(text);
	}
}
