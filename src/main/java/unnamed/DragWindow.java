package unnamed;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * The title of a dragged tab, following the mouse.
 */
public class DragWindow extends JWindow {

	final JLabel label = new JLabel();

	public DragWindow() {
		label.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(java.awt.Color.GRAY),
				BorderFactory.createEmptyBorder(2, 6, 2, 6)));
		add(label, BorderLayout.CENTER);
	}

	void follow(String title, Point screen) {
		label.setText(title);
		pack();
		setLocation(screen.x + 12, screen.y + 12);
		setVisible(true);
	}
}
