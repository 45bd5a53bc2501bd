/*
 * Sorts SessionRecords by length, longest first; swapping the arguments to Long.compare reverses
 * the natural ascending order.
 */
package unnamed;

import java.util.Comparator;

class ReverseLengthComparator implements Comparator<SessionRecord> {
	final LibraryManager owner;

	ReverseLengthComparator(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(SessionRecord first, SessionRecord second) {
		return Long.compare(second.getLength(), first.getLength());
	}
}
