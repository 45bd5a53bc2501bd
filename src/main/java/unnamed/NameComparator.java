package unnamed;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders folders by name.
 */
class NameComparator implements Comparator<FolderNode> {

	final ConnectionPool owner;

	final Collator collator;

	NameComparator(ConnectionPool owner, Collator collator) {
		this.owner = owner;
		this.collator = collator;
	}

	@Override
	public int compare(FolderNode first, FolderNode second) {
		return collator.compare(first.getName(), second.getName());
	}
}
