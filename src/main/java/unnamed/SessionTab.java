package unnamed;

/**
 * A tab of the main window: its title, its view and the session it shows.
 */
public class SessionTab {

	String title;

	TabView currentView;

	Attachment attachment;

	TabBar owner;

	public SessionTab(String title, TabView view) {
		this.title = title;
		this.currentView = view;
	}

	public String getTitle() {
		return title;
	}

	public TabView getCurrentView() {
		return currentView;
	}

	public Attachment getAttachment() {
		return attachment;
	}

	public boolean isSelected() {
		return owner != null && owner.getSelectedTab() == this;
	}

	/**
	 * How many entries the tab's folder shows.
	 */
	public int getCount() {
		return currentView instanceof BrowserPanel ? ((BrowserPanel) currentView).table.getRowCount() : 0;
	}
}
