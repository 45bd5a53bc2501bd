package unnamed;

import java.util.Comparator;

/**
 * By name, ignoring case.
 */
class ItemNameComparator implements Comparator<TreeItem> {

	final SuggestionPopup popup;

	ItemNameComparator(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public int compare(TreeItem first, TreeItem second) {
		return first.getName().compareToIgnoreCase(second.getName());
	}
}
