package unnamed;

import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Orders the library tree: folders first by name, then the records in the
 * chosen sort order.
 */
class LibraryComparator implements Comparator<DefaultMutableTreeNode> {

	final int sortType;

	LibraryComparator(int sortType) {
		this.sortType = sortType;
	}

	@Override
	public int compare(DefaultMutableTreeNode first, DefaultMutableTreeNode second) {
		boolean firstFolder = first.getUserObject() instanceof FolderNode;
		boolean secondFolder = second.getUserObject() instanceof FolderNode;
		if (firstFolder != secondFolder) {
			return firstFolder ? -1 : 1;
		}
		int byName = String.valueOf(first.getUserObject()).compareToIgnoreCase(String.valueOf(second.getUserObject()));
		if (firstFolder || sortType == AppSettings.SORT_FIRST) {
			return byName;
		}
		if (sortType == AppSettings.SORT_SECOND) {
			return -byName;
		}
		LibraryManager manager = AppContext.getInstance().getFileManager();
		SessionRecord a = manager.getDocumentByPath(((FileNode) first.getUserObject()).getPath());
		SessionRecord b = manager.getDocumentByPath(((FileNode) second.getUserObject()).getPath());
		if (a == null || b == null) {
			return byName;
		}
		switch (sortType) {
		case AppSettings.SORT_THIRD:
			return Long.compare(b.getKey(), a.getKey());
		case AppSettings.SORT_FOURTH:
			return Long.compare(a.getKey(), b.getKey());
		case AppSettings.SORT_FIFTH:
			return Long.compare(b.getLength(), a.getLength());
		default:
			return Long.compare(a.getLength(), b.getLength());
		}
	}
}
