package unnamed;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Shown in place of the file table while a folder loads.
 */
public class PlaceholderPanel extends JPanel {

	public PlaceholderPanel() {
		super(new BorderLayout());
		add(new JLabel("Loading...", SwingConstants.CENTER));
	}
}
