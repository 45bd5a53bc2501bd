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
		return answer(value, null);
	}

	/**
	 * Answers the next message box, giving it the input first where one is
	 * given, and returns its text.
	 */
	static String answer(Object value, Object input) throws Exception {
		JOptionPane[] pane = new JOptionPane[1];
		until(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof JDialog && window.isShowing() && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane) {
					pane[0] = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					if (input == null || pane[0].getWantsInput()) {
						return true;
					}
				}
			}
			return false;
		});
		Thread.sleep(300);
		SwingUtilities.invokeAndWait(() -> {
			if (input != null) {
				pane[0].setInputValue(input);
			}
			pane[0].setValue(value);
		});
		return String.valueOf(pane[0].getMessage());
	}

	static String message() throws Exception {
		return answer(JOptionPane.OK_OPTION);
	}
}
