package unnamed;

import java.awt.Color;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JToolBar;

/**
 * A flat tool bar.
 */
public class ToolBar extends JToolBar {

	ToolBarStyle toolbarStyle;

	Color topBgColor;

	Color borderColor;

	public ToolBar(int orientation) {
		super(orientation);
	}

	public void setUndecorated(boolean undecorated) {
		setBorderPainted(!undecorated);
	}

	public void setMargin(int margin) {
		setMargin(margin, margin, margin, margin);
	}

	public void setMargin(int top, int left, int bottom, int right) {
		setMargin(new Insets(top, left, bottom, right));
	}

	public void setToolbarStyle(ToolBarStyle toolbarStyle) {
		this.toolbarStyle = toolbarStyle;
	}

	public void setTopBgColor(Color topBgColor) {
		this.topBgColor = topBgColor;
		setBackground(topBgColor);
	}

	public void setBorderColor(Color borderColor) {
		this.borderColor = borderColor;
		setBorder(BorderFactory.createLineBorder(borderColor));
	}
}
