package unnamed;

import java.util.ArrayList;

import javax.swing.JTabbedPane;

/**
 * The tabs of the main window.
 */
public class TabBar extends JTabbedPane {

	final ArrayList<Revision> revisions = new ArrayList<Revision>();

	public Revision addTab(Revision revision) {
		revisions.add(revision);
		addTab(revision.getTitle(), revision.getCurrentView());
		setSelectedIndex(getTabCount() - 1);
		return revision;
	}

	/**
	 * Puts a new view into a tab.
	 */
	public void setView(Revision revision, IntCache view, String title) {
		int index = revisions.indexOf(revision);
		revision.currentView = view;
		revision.title = title;
		setComponentAt(index, view);
		setTitleAt(index, title);
	}

	public Revision getSelectedTab() {
		return getSelectedIndex() < 0 ? null : revisions.get(getSelectedIndex());
	}

	public Revision getTab(IntCache view) {
		for (Revision revision : revisions) {
			if (revision.getCurrentView() == view) {
				return revision;
			}
		}
		return null;
	}

	public IntCache getView() {
		return getSelectedTab().getCurrentView();
	}
}
