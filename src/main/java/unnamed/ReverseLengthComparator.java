package unnamed;

import java.util.Comparator;

class ReverseLengthComparator implements Comparator<SessionRecord> {
	final LibraryManager owner;

	ReverseLengthComparator(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(SessionRecord appInformation1, SessionRecord appInformation2) {
		return Long.compare(appInformation2.getLength(), appInformation1.getLength());
	}
}
