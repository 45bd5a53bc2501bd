package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The chosen sort order is kept in the settings and the trees are sorted
 * again.
 */
class SortListener implements ActionListener {

	final FileBrowserPanel panel;

	SortListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AppContext.getInstance().getSettings().setSortType(panel.sortCombo.getSelectedIndex());
		AppContext.getInstance().save();
		panel.browseView.refresh();
		panel.searchView.refresh();
	}
}
