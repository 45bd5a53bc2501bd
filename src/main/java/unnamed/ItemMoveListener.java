package unnamed;

/**
 * Hears when a suggestion is removed from a list or hidden.
 */
public interface ItemMoveListener {

	void onItemShown(TreeItem item, int index);

	void onItemHidden(TreeItem item, int index);
}
