/*
 * Removes a folder with all its contents and updates the panel's tree to match. run has the pool
 * collect every entry under the path into the shared list, adds the folder itself at the end,
 * deletes the whole list with the progress dialog, then takes each name out of the tree. Any
 * exception stops the remaining steps and is reported in a dialog over the parent component.
 */
package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

class FolderDeleteTaskAlt implements Runnable {
	final ConnectionPool service;
	final String path;
	final ArrayList entries;
	final ProgressDialog window;
	final FolderNode source;
	final boolean showErrors;
	final Component parent;
	final BrowserPanel app;
	private static final String errorPrefix;

	static {
		// the message text is stored XOR-encoded and decoded once when the class loads
		char[] chars = "\u00155\tZm\u001d\n71\fS|\u001c\u0010q".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
			case 0:
				key = 68;
				break;
			case 1:
				key = 69;
				break;
			case 2:
				key = 112;
				break;
			case 3:
				key = 42;
				break;
			case 4:
				key = 12;
				break;
			case 5:
				key = 109;
				break;
			default:
				key = 63;
				break;
			}
			chars[index] = (char) (chars[index] ^ (21 ^ key));
			index++;
		} while (index < chars.length);
		errorPrefix = new String(chars).intern();
	}

	FolderDeleteTaskAlt(BrowserPanel app, ConnectionPool service, String path, ArrayList entries, ProgressDialog progressDialog, FolderNode folderNode, boolean showErrors, Component component) {
		this.app = app;
		this.service = service;
		this.path = path;
		this.entries = entries;
		this.window = progressDialog;
		this.source = folderNode;
		this.showErrors = showErrors;
		this.parent = component;
		// errorMessage starts as null, and only the catch block in run sets it.
		this.errorMessage = null;
	}

	String errorMessage;

	public void run() {
		String[] strings = BrowserPanel.getFlags();
		try {
			this.service.listRecursive(this.path, this.entries, this.window, true);
			// Size 0 and the folder's own attributes describe the folder itself; it follows its
			// contents in the list passed to deleteEntries.
			this.entries.add(new ConfigEntry(this.path, 0l, this.source.getAttributes(), true));
			this.service.deleteEntries(this.entries, this.window);
			Iterator iterator = this.entries.iterator();
			while (iterator.hasNext()) {
				ConfigEntry entry = (ConfigEntry) iterator.next();
				this.app.tree.removeEntry(entry.getName());
				if (this.showErrors) {
					// With showErrors set, the panel reopens the parent path of every entry it
					// removed.
					this.app.openItem(ComponentFactory.getParentPath(entry.getName()), false, false);
				}
				if (strings != null) break;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			this.errorMessage = errorPrefix + exception;
		}
		// After the error dialog is closed, or directly on success, the progress dialog is hidden.
		if (this.errorMessage != null) {
			JOptionPane.showMessageDialog(this.parent, this.errorMessage);
			if (strings != null) return;
		}
		this.window.setVisible(false);
	}

}
