package unnamed;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * The label the views build on: a style id and a margin.
 */
public class BasePanel extends JLabel {

	String styleId;

	public BasePanel() {
	}

	public BasePanel(String text) {
		super(text);
	}

	public void setStyleId(String styleId) {
		this.styleId = styleId;
	}

	public void setMargin(int top, int left, int bottom, int right) {
		setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
	}
}
