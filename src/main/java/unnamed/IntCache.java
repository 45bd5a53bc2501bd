package unnamed;

import javax.swing.JPanel;

/**
 * The view of a tab.
 */
public abstract class IntCache extends JPanel {

	public abstract ClientSource getClientSource();

	public abstract void setClientSource(ClientSource source);
}
