package unnamed;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The library tree's model: a name edited in place renames the record or
 * the folder.
 */
class LibraryTreeModel extends DefaultTreeModel {

	LibraryTreeModel(DefaultMutableTreeNode root) {
		super(root, true);
	}

	@Override
	public void valueForPathChanged(TreePath path, Object newValue) {
		String name = newValue.toString().trim();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
		LibraryManager manager = AppContext.getInstance().getFileManager();
		if (name.isEmpty() || name.equals(node.getUserObject().toString())) {
			return;
		}
		if (node.getUserObject() instanceof FileNode) {
			FileNode file = (FileNode) node.getUserObject();
			SessionRecord record = manager.getDocumentByPath(file.getPath());
			record.setName(name);
			manager.saveDocument(record);
			file.setName(name);
		} else {
			FolderNode folder = (FolderNode) node.getUserObject();
			FolderRecord result = manager.getFolder(new File(folder.getPath()).getName());
			if (result == null) {
				return;
			}
			result.setName(name);
			try {
				result.save();
			} catch (Exception e) {
				Logger.log("folder not renamed: " + e);
			}
			folder.setName(name);
		}
		nodeChanged(node);
	}
}
