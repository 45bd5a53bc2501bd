package unnamed;

import java.util.Comparator;

/**
 * By name, ignoring case.
 */
class NameComparator2 implements Comparator<TreeItem> {

	final SuggestionPopup popup;

	NameComparator2(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public int compare(TreeItem first, TreeItem second) {
		return first.getName().compareToIgnoreCase(second.getName());
	}
}
