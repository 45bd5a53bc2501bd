package unnamed;

import java.util.Comparator;

class ReverseKeyComparator implements Comparator<SessionRecord> {
	final LibraryManager owner;

	ReverseKeyComparator(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(SessionRecord appInformation1, SessionRecord appInformation2) {
		return Long.compare(appInformation2.getKey(), appInformation1.getKey());
	}
}
