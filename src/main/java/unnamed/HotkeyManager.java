package unnamed;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * The keys a window listens to.
 */
public class HotkeyManager {

	public static void unregisterHotkeys(Component component) {
		if (component instanceof JComponent) {
			for (KeyStroke key : ((JComponent) component).getRegisteredKeyStrokes()) {
				((JComponent) component).unregisterKeyboardAction(key);
			}
		}
	}
}
