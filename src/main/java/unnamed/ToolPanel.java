package unnamed;

import javax.swing.JPanel;

/**
 * The tool bar of a remote browser.
 */
public class ToolPanel extends JPanel {
}
