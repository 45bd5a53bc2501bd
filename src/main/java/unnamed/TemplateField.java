package unnamed;

import javax.swing.JTextField;

/**
 * An input whose text fills the template placeholders of its key.
 */
public class TemplateField {

	final String key;

	final JTextField input;

	public TemplateField(String key, JTextField input) {
		this.key = key;
		this.input = input;
	}

	public String getKey() {
		return key;
	}

	public JTextField getInput() {
		return input;
	}
}
