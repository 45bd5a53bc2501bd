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
		until(condition, 15000);
	}

	static void until(BooleanSupplier condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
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
	 * Answers the next message box and returns its text.
	 */
	static String answer(Object value) throws Exception {
		String[] text = new String[1];
		until(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isVisible() && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					text[0] = String.valueOf(pane.getMessage());
					pane.setValue(value);
					window.setVisible(false);
					return true;
				}
			}
			return false;
		});
		return text[0];
	}

	static String message() throws Exception {
		return answer(JOptionPane.OK_OPTION);
	}
}
