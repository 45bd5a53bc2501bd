package unnamed;

/**
 * The state of the main window that its panels share.
 */
public class SharedWindow {

	final MainWindow2 mainWindow;

	public SharedWindow(MainWindow2 mainWindow) {
		this.mainWindow = mainWindow;
	}

	public MainWindow2 getMainWindow() {
		return mainWindow;
	}

	public MainWindow2 getMainPanel() {
		return mainWindow;
	}

	public Refreshable getView() {
		return AppContext.getInstance().getLibraryView();
	}
}
