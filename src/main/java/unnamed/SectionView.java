package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows the panel of the chosen section.
 */
public class SectionView extends JPanel {

	JComponent current;

	public SectionView() {
		super(new BorderLayout());
	}

	public void showPanel(JComponent panel) {
		removeAll();
		current = panel;
		add(panel, BorderLayout.CENTER);
		revalidate();
		repaint();
	}
}
