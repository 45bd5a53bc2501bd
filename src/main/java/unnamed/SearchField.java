package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * The library's search field, with a component at each end.
 */
public class SearchField extends PromptTextField {

	int round;

	public void setRound(int round) {
		this.round = round;
	}

	public void setMargin(int top, int left, int bottom, int right) {
		setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
	}

	public void setLeadingComponent(JComponent component) {
		add(component, BorderLayout.WEST);
	}
}
