package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;

/**
 * The button the views share: flat when undecorated, with a colour for its
 * pressed state.
 */
public class ActionButton extends JButton {

	Color selectedForeground;

	Color shadeColor;

	int round;

	RenderingHints renderingHints;

	public ActionButton(String text) {
		super(text);
	}

	public static ActionButton createIconWebButton(Icon icon, int round, boolean undecorated) {
		ActionButton button = new ActionButton("");
		button.setIcon(icon);
		button.setRound(round);
		button.setUndecorated(undecorated);
		return button;
	}

	public void setSelectedForeground(Color selectedForeground) {
		this.selectedForeground = selectedForeground;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public void setShadeColor(Color shadeColor) {
		this.shadeColor = shadeColor;
	}

	public void setUndecorated(boolean undecorated) {
		setContentAreaFilled(!undecorated);
		setBorderPainted(!undecorated);
	}

	public void setMargin(int top, int left, int bottom, int right) {
		setMargin(new Insets(top, left, bottom, right));
		setBorder(BorderFactory.createEmptyBorder(top, left, bottom, right));
	}

	public void setRenderingHints(RenderingHints renderingHints) {
		this.renderingHints = renderingHints;
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (renderingHints != null) {
			((Graphics2D) g).addRenderingHints(renderingHints);
		}
		Color foreground = getForeground();
		if (selectedForeground != null && getModel().isPressed()) {
			setForeground(selectedForeground);
		}
		super.paintComponent(g);
		setForeground(foreground);
	}
}
