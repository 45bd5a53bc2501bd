package unnamed;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * A gap in a tool bar.
 */
public class ToolBarSpacer extends JComponent {

	final ToolBar toolBar;

	public ToolBarSpacer(ToolBar toolBar) {
		this.toolBar = toolBar;
		setPreferredSize(new Dimension(4, 4));
	}
}
