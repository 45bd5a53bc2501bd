package unnamed;

/**
 * Shows the main window on the event thread.
 */
class MainWindowStartTask implements Runnable {

	@Override
	public void run() {
		new MainWindow().setVisible(true);
	}
}
