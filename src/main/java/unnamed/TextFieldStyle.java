package unnamed;

import javax.swing.JTextField;

/**
 * Styling of small text fields.
 */
public class TextFieldStyle {

	public static void setupTextField(JTextField field) {
		field.setFont(Fonts.normal);
	}
}
