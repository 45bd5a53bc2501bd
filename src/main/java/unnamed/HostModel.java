package unnamed;

import javax.swing.SwingUtilities;

/**
 * The looked-up address and name of a host; the view shows them once the
 * name is known.
 */
public class HostModel {

	final HostSection view;

	String hostAddress;

	String hostName;

	HostModel(HostSection view) {
		this.view = view;
	}

	public void setHostAddress(String hostAddress) {
		this.hostAddress = hostAddress;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
		SwingUtilities.invokeLater(new HostRefreshTask(view));
	}
}
