package unnamed;

import java.awt.Dimension;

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

	public void setFontSize(int size) {
		setFont(getFont().deriveFont((float) size));
	}

	public void setMinimumHeight(int height) {
		setMinimumSize(new Dimension(getMinimumSize().width, height));
	}

	public void setMinimumWidth(int width) {
		setMinimumSize(new Dimension(width, getMinimumSize().height));
	}
}
