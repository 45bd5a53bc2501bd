package unnamed;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * A scroll pane with a shade along its edge.
 */
public class SuggestionScrollPane extends JScrollPane {

	int shadeWidth;

	public SuggestionScrollPane(Component view) {
		super(view);
	}

	public void setShadeWidth(int shadeWidth) {
		this.shadeWidth = shadeWidth;
	}
}
