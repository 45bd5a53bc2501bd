package unnamed;

import java.awt.Component;
import java.awt.Cursor;

/**
 * The state of the main window that its panels share.
 */
public class SharedWindow {

	final MainWindow mainWindow;

	final FileBrowserPanel panel;

	boolean menuOpen;

	public SharedWindow(MainWindow mainWindow, FileBrowserPanel panel) {
		this.mainWindow = mainWindow;
		this.panel = panel;
	}

	public MainWindow getMainWindow() {
		return mainWindow;
	}

	public MainWindow getMainPanel() {
		return mainWindow;
	}

	public Refreshable getView() {
		return AppContext.getInstance().getLibraryView();
	}

	/**
	 * While a menu is open, the hover box stays hidden.
	 */
	public void setMenuOpen(boolean menuOpen) {
		this.menuOpen = menuOpen;
		if (menuOpen) {
			panel.getBrowseView().getSearchTree().getHover().getComponent().setVisible(false);
		}
	}

	/**
	 * While an editor is open, the library's tool bar is disabled.
	 */
	public void setLocked(boolean locked) {
		for (Component component : panel.toolBar.getComponents()) {
			component.setEnabled(!locked);
		}
	}

	public void setChanged(boolean changed) {
		String title = mainWindow.getTitle().replace(" *", "");
		mainWindow.setTitle(changed ? title + " *" : title);
	}

	public void setBusy(boolean busy) {
		mainWindow.setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
	}

	public void refresh() {
		mainWindow.revalidate();
		mainWindow.repaint();
	}
}
