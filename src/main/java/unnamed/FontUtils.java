package unnamed;

import java.awt.Font;

import javax.swing.JComponent;

/**
 * Changes the font of a component.
 */
public class FontUtils {

	public static void setBoldFont(JComponent component) {
		component.setFont(component.getFont().deriveFont(Font.BOLD));
	}

	public static void changeFontSize(JComponent component, int delta) {
		component.setFont(component.getFont().deriveFont((float) component.getFont().getSize() + delta));
	}
}
