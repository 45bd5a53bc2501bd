package unnamed;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The jobs on the entries of the file table.
 */
class TableMenu extends JPopupMenu {

	static final String NEW_FOLDER = "New folder...";

	static final String NEW_FILE = "New file...";

	static final String EDIT = "Edit";

	static final String RENAME = "Rename...";

	static final String DOWNLOAD = "Download";

	static final String UPLOAD = "Upload...";

	static final String DELETE = "Delete";

	static final String FAST_DELETE = "Fast delete";

	static final String PERMISSIONS = "Permissions...";

	TableMenu(BrowserPanel panel, Component invoker) {
		TableMenuListener listener = new TableMenuListener(panel, invoker);
		for (String text : new String[] { NEW_FOLDER, NEW_FILE, EDIT, RENAME, DOWNLOAD, UPLOAD, DELETE, FAST_DELETE, PERMISSIONS }) {
			JMenuItem item = new JMenuItem(text);
			item.addActionListener(listener);
			add(item);
		}
	}
}
