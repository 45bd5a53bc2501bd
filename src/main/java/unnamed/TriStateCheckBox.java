package unnamed;

import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;

/**
 * A check box that can also show a mixed state, until it is clicked or set.
 */
public class TriStateCheckBox extends JCheckBox {

	boolean mixed;

	public TriStateCheckBox(String text) {
		super(text);
	}

	public void setState(int state) {
		mixed = state == CheckStates.mixed;
		super.setSelected(state == CheckStates.checked);
		repaint();
	}

	public int getState() {
		return mixed ? CheckStates.mixed : isSelected() ? CheckStates.checked : CheckStates.unchecked;
	}

	@Override
	public void setSelected(boolean selected) {
		mixed = false;
		super.setSelected(selected);
	}

	@Override
	protected void fireActionPerformed(ActionEvent event) {
		mixed = false;
		super.fireActionPerformed(event);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (mixed) {
			int y = getHeight() / 2;
			g.setColor(getForeground());
			g.fillRect(getInsets().left + 3, y - 1, 8, 2);
		}
	}
}
