/*
 * Moves a file table's selection to the next row whose file or folder name starts with the typed
 * character, ignoring case. The search begins just below the current selection and wraps to the
 * top if nothing matches; view row indices are converted to model indices before entries are read.
 */
package unnamed;

import java.awt.event.KeyEvent;

import org.common.AppException;

public class KeyPrefixSelector {
	FileTable table;

	KeyPrefixSelector(FileTable fileTable) {
		this.table = fileTable;
	}

	public void selectByKey(KeyEvent keyEvent) {
		AppException[] flags = FileTable.getFlags();
		// Any modifier, such as Shift or Ctrl, leaves the selection unchanged.
		if (keyEvent.getModifiers() > 0) return;
		String key = keyEvent.getKeyChar() + "";
		key = key.toLowerCase();
		FileTableModel model = this.table.getFileModel();
		if (key.length() == 1) {
			boolean found = false;
			int rows = this.table.getRowCount();
			int selected = this.table.getSelectedRow();
			int i = 0;
			// search below the current selection first
			for (i = selected + 1; i < rows; i++) {
				Object object = model.getEntry(this.table.convertRowIndexToModel(i));
				String name = "";
				// Classes are compared exactly, so any other entry type keeps the empty name and
				// never matches.
				if (object.getClass().equals(FileNode.class)) {
					FileNode fileNode = (FileNode) object;
					name = fileNode.getName();
				} else if (object.getClass().equals(FolderNode.class)) {
					FolderNode folderNode = (FolderNode) object;
					name = folderNode.getName();
				}
				if (name.toLowerCase().startsWith(key)) {
					this.table.setSelectedRow(i);
					found = true;
					break;
				}
				if (flags != null) break;
			}
			if (found) {
				return;
			}
			// then wrap around from the top
			i = 0;
			while (i < rows) {
				Object object = model.getEntry(this.table.convertRowIndexToModel(i));
				String name = "";
				if (object.getClass().equals(FileNode.class)) {
					FileNode fileNode = (FileNode) object;
					name = fileNode.getName();
				} else if (object.getClass().equals(FolderNode.class)) {
					FolderNode folderNode = (FolderNode) object;
					name = folderNode.getName();
				}
				if (name.toLowerCase().startsWith(key)) {
					this.table.setSelectedRow(i);
					return;
				}
				if (flags != null) break;
				i++;
			}
		}
	}
}
