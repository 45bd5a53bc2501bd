package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The start page of a tab, until a saved session is opened in it.
 */
public class EmptyView extends TabView {

	ClientSource source;

	public EmptyView() {
		setLayout(new BorderLayout());
		add(new JLabel("Open a saved session from the library", SwingConstants.CENTER));
	}

	@Override
	public ClientSource getClientSource() {
		return source;
	}

	@Override
	public void setClientSource(ClientSource source) {
		this.source = source;
	}

	/**
	 * Opens a saved session in this view's tab.
	 */
	public void open(File record, MainWindow window) {
		BrowserPanel panel = new BrowserPanel();
		window.tabs.setView(window.tabs.getTab(this), panel, record.getName());
		window.startSession(panel, record);
	}
}
