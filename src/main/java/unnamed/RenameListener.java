package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The rename button edits the selected name in place.
 */
class RenameListener implements ActionListener {

	final FileBrowserPanel panel;

	RenameListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		SearchTree tree = panel.getBrowseView().getSearchTree();
		tree.startEditingAtPath(tree.getSelectionPath());
	}
}
