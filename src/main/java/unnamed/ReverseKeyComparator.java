package unnamed;

import java.util.Comparator;

class ReverseKeyComparator implements Comparator<FileRecord2> {
	final LibraryManager owner;

	ReverseKeyComparator(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(FileRecord2 appInformation1, FileRecord2 appInformation2) {
		return Long.compare(appInformation2.getKey(), appInformation1.getKey());
	}
}
