package unnamed;

import javax.swing.JButton;

/**
 * Holds back a popup's button for a moment after the popup hid, so that the
 * click that hid it does not open it again.
 */
public class Filter {

	final JButton button;

	final AnimationHost host;

	long hiddenAt;

	public Filter(JButton button, AnimationHost host) {
		this.button = button;
		this.host = host;
	}

	public void hidden() {
		hiddenAt = System.currentTimeMillis();
	}

	public boolean isActive() {
		return System.currentTimeMillis() - hiddenAt < 200;
	}
}
