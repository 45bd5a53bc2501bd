package unnamed;

import javax.swing.JPanel;

/**
 * The view of a tab.
 */
public abstract class TabView extends JPanel {

	RecordTable recordPanel;

	public RecordTable getRecordPanel() {
		return recordPanel;
	}

	public abstract ClientSource getClientSource();

	public abstract void setClientSource(ClientSource source);
}
