/*
 * Runnable that refreshes the view of the active panel in the shared MainWindow.
 */
package unnamed;

class RefreshTask implements Runnable {
	final LibraryManager owner;

	RefreshTask(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

        MainWindow.sharedWindow.getMainPanel().getActivePanel().getView().refresh();

	}
}
