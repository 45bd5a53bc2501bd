package unnamed;

import java.util.Comparator;

class ReverseLengthComparator implements Comparator<FileRecord2> {
	final LibraryManager owner;

	ReverseLengthComparator(LibraryManager owner) {
		this.owner = owner;
	}

	@Override
	public int compare(FileRecord2 appInformation1, FileRecord2 appInformation2) {
		return Long.compare(appInformation2.getLength(), appInformation1.getLength());
	}
}
