package unnamed;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Waiting for what the program does in the background.
 */
class Waits {

	static void until(BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			SwingUtilities.invokeAndWait(new Thread());
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	/**
	 * Closes the next message box and returns its text.
	 */
	static String message() throws Exception {
		String[] text = new String[1];
		until(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isVisible() && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
					text[0] = String.valueOf(((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage());
					window.setVisible(false);
					return true;
				}
			}
			return false;
		});
		return text[0];
	}
}
