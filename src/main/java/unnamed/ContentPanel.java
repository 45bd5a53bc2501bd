package unnamed;

import javax.swing.JPanel;

/**
 * The content of a suggestion popup.
 */
public class ContentPanel extends JPanel {
}
