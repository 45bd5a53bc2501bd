package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the folder job chosen in the tree menu.
 */
class TreeMenuListener implements ActionListener {

	final FolderMenu menu;

	TreeMenuListener(FolderMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		BrowserPanel panel = menu.tree.getTreeModel();
		switch (e.getActionCommand()) {
		case FolderMenu.DOWNLOAD:
			panel.downloadSelected(menu.folder);
			break;
		case FolderMenu.DELETE:
			panel.deleteItem(menu.folder, menu.tree, false);
			break;
		case FolderMenu.FAST_DELETE:
			panel.fastDeleteItem(menu.folder, menu.tree, false);
			break;
		default:
			panel.showFolderProperties(menu.folder);
			break;
		}
	}
}
