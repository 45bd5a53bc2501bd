package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * A text field with a grey prompt while it is empty, and a slot at its right
 * end for a small component such as a clear button.
 */
public class PromptTextField extends JTextField {

	String inputPrompt;

	JComponent trailingComponent;

	SuggestionPopup activePopup;

	public PromptTextField() {
		setLayout(new BorderLayout());
	}

	public void setInputPrompt(String inputPrompt) {
		this.inputPrompt = inputPrompt;
		repaint();
	}

	public void setTrailingComponent(JComponent component) {
		if (trailingComponent != null) {
			remove(trailingComponent);
		}
		trailingComponent = component;
		if (component != null) {
			add(component, BorderLayout.EAST);
		}
		revalidate();
		repaint();
	}

	public SuggestionPopup getActivePopup() {
		return activePopup;
	}

	public void setActivePopup(SuggestionPopup activePopup) {
		this.activePopup = activePopup;
	}

	@Override
	public void processKeyEvent(KeyEvent e) {
		super.processKeyEvent(e);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (inputPrompt != null && getText().isEmpty()) {
			Insets insets = getInsets();
			g.setColor(Color.GRAY);
			g.setFont(getFont());
			g.drawString(inputPrompt, insets.left + 2, insets.top + g.getFontMetrics().getAscent());
		}
	}
}
