package unnamed;

import java.util.Comparator;

/**
 * Best matches first.
 */
class ScoreComparator implements Comparator<TreeItem> {

	final SuggestionPopup popup;

	ScoreComparator(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public int compare(TreeItem first, TreeItem second) {
		return Integer.compare(second.getLevel(), first.getLevel());
	}
}
