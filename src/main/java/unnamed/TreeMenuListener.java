package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the folder job chosen in the tree menu.
 */
class TreeMenuListener implements ActionListener {

	final BrowserPanel2 menu;

	TreeMenuListener(BrowserPanel2 menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		BrowserPanel panel = menu.tree.getTreeModel();
		switch (e.getActionCommand()) {
		case BrowserPanel2.DOWNLOAD:
			panel.downloadSelected(menu.folder);
			break;
		case BrowserPanel2.DELETE:
			panel.exportItem(menu.folder, menu.tree, false);
			break;
		case BrowserPanel2.FAST_DELETE:
			panel.downloadItem(menu.folder, menu.tree, false);
			break;
		default:
			panel.showFolderProperties(menu.folder);
			break;
		}
	}
}
