/*
 * Sorts SessionRecords by key, largest first: keys 3 and 7 order as 7, 3 because the arguments are
 * swapped.
 */
package unnamed;

import java.util.Comparator;

class ReverseKeyComparator implements Comparator<SessionRecord> {
	final LibraryManager owner;

	ReverseKeyComparator(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(SessionRecord first, SessionRecord second) {
		return Long.compare(second.getKey(), first.getKey());
	}
}
