package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

/**
 * The look of the text fields.
 */
public class ComponentStyler {

	public static void style(JTextField field) {
		field.setFont(Fonts.normal);
		field.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Colors.hint),
				BorderFactory.createEmptyBorder(2, 4, 2, 4)));
	}
}
