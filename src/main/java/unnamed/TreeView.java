package unnamed;

import javax.swing.JPanel;

/**
 * A view laid out beside the file table.
 */
public class TreeView extends JPanel {
}
