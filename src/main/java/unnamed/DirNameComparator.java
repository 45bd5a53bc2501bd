package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders the files of a folder by name.
 */
class DirNameComparator implements Comparator<FileNode> {

	final ConnectionPool owner;

	final Collator collator;

	DirNameComparator(ConnectionPool owner, Collator collator) {
		this.owner = owner;
		this.collator = collator;
	}

	@Override
	public int compare(FileNode first, FileNode second) {
		return collator.compare(first.getName(), second.getName());
	}
}
