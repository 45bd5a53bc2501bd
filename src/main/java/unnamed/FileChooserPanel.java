package unnamed;

import javax.swing.JPanel;

/**
 * A panel listing files, with names shortened to a width.
 */
public class FileChooserPanel extends JPanel {

	int maxNameWidth = 24;
}
