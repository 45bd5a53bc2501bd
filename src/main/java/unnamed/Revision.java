package unnamed;

/**
 * A tab of the main window: its title and its view.
 */
public class Revision {

	String title;

	IntCache currentView;

	public Revision(String title, IntCache view) {
		this.title = title;
		this.currentView = view;
	}

	public String getTitle() {
		return title;
	}

	public IntCache getCurrentView() {
		return currentView;
	}
}
