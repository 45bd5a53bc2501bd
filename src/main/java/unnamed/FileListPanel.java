package unnamed;

import javax.swing.JPanel;

/**
 * A panel listing files by their display names.
 */
public class FileListPanel extends JPanel {
}
