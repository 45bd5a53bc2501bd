package unnamed;

import java.awt.Color;

import javax.swing.JToggleButton;

/**
 * A toggle button of a group of views.
 */
public class RadioButton extends JToggleButton {

	int round;

	Color selectedForeground;

	public RadioButton(String text) {
		super(text);
	}

	public RadioButton setRound(int round) {
		this.round = round;
		return this;
	}

	public void setSelectedForeground(Color selectedForeground) {
		this.selectedForeground = selectedForeground;
	}
}
