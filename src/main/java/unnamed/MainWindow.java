package unnamed;

import java.awt.BorderLayout;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

/**
 * The main window: the saved-session library on the left, the session tabs
 * on the right.
 */
public class MainWindow extends JFrame {

	static final String EXPORT = "Export library...";

	static final String IMPORT = "Import library...";

	static final String EXIT = "Exit";

	static final String OPTIONS = "Options...";

	static final String START_PROXY = "Start local proxy";

	static final String STOP_PROXY = "Stop local proxy";

	public static String labelOff = "Off";

	public static String labelActive = "Active";

	public static String labelPending = "Pending";

	public static SharedWindow sharedWindow;

	static JDialog hiddenDialog;

	final JPanel libraryPlace = new JPanel(new BorderLayout());

	final TabBar tabs = new TabBar(true);

	final LocalProxy proxy = new LocalProxy();

	final ProxyStatusLabel proxyStatus = new ProxyStatusLabel();

	public MainWindow() {
		super("SSH/SFTP client");
		FileBrowserPanel library = new FileBrowserPanel();
		sharedWindow = new SharedWindow(this, library);
		library.setStatusBar(sharedWindow);
		AppContext.getInstance().libraryView = library.getBrowseView();
		library.register();
		libraryPlace.add(library);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		tabs.addTab(new SessionTab("Start", new EmptyView()));
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, libraryPlace, tabs.pane);
		split.setDividerLocation(330);
		add(split, BorderLayout.CENTER);
		add(proxyStatus, BorderLayout.SOUTH);
		ProxyStatus.listener = proxyStatus;
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		addItem(fileMenu, IMPORT);
		addItem(fileMenu, EXPORT);
		fileMenu.addSeparator();
		addItem(fileMenu, EXIT);
		menuBar.add(fileMenu);
		JMenu toolsMenu = new JMenu("Tools");
		addItem(toolsMenu, OPTIONS);
		addItem(toolsMenu, START_PROXY);
		addItem(toolsMenu, STOP_PROXY);
		menuBar.add(toolsMenu);
		setJMenuBar(menuBar);
		setSize(1000, 650);
		setLocationRelativeTo(null);
		WindowSettings windowSettings = new WindowSettings(this);
		windowSettings.restore();
		addComponentListener(new WindowMoveSaver(windowSettings));
	}

	public static void main(String[] args) {
		AppContext.getInstance();
		new File(Paths.dataDir).mkdirs();
		new File(Paths.downloadDir).mkdirs();
		AppContext.getInstance().getFileManager().rescanFiles();
		SwingUtilities.invokeLater(new MainWindowStartTask());
	}

	public static synchronized JDialog getHiddenDialog() {
		if (hiddenDialog == null) {
			hiddenDialog = new JDialog();
		}
		return hiddenDialog;
	}

	void addItem(JMenu menu, String text) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new MainMenuListener(this));
		menu.add(item);
	}

	public Window getWindow() {
		return this;
	}

	public TabBar getTabManager() {
		return tabs;
	}

	public TabBar getContent() {
		return tabs;
	}

	/**
	 * Opens a saved session in a new tab.
	 */
	public void openFile(File record, boolean select) {
		BrowserPanel panel = new BrowserPanel();
		tabs.addTab(new SessionTab(record.getName(), panel));
		startSession(panel, record);
	}

	/**
	 * Connects a browser with the session record it shows.
	 */
	void startSession(BrowserPanel panel, File file) {
		panel.setClientSource(new ClientSource());
		SessionRecord record = AppContext.getInstance().getFileManager().resolveDocumentAt(panel.getClientSource(), file.getAbsolutePath());
		SessionTab tab = tabs.getTab(panel);
		Session session = new Session(panel, record);
		tab.attachment = new Attachment(session);
		tabs.setView(tab, panel, record.getName());
		panel.connect(null, record);
		session.getPingMonitor().start();
	}

	public SharedWindow getActivePanel() {
		return sharedWindow;
	}

	/**
	 * The tabs opened from the given record load it again.
	 */
	public void refreshEditorsFor(File record) {
		for (SessionTab tab : tabs.sessionTabs) {
			ClientSource source = tab.getCurrentView().getClientSource();
			if (source != null && source.getDocument() != null && record.equals(source.getDocument().getFile())) {
				AppContext.getInstance().getFileManager().resolveDocument(source);
			}
		}
	}
}
