package unnamed;

import java.util.ArrayList;

/**
 * The items a suggestion popup offers; the list is shared, not copied, so a
 * removal edits the owner's list.
 */
public class HistoryList {

	ArrayList<TreeItem> items = new ArrayList<TreeItem>();

	public ArrayList<TreeItem> getItems() {
		return items;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	public void remove(TreeItem item) {
		items.remove(item);
	}
}
