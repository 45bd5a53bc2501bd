/*
 * Registers the folder with the tree's node tracker, selects the row table entry keyed by the
 * text, and scrolls to that row.
 */
package unnamed;

class SelectRowTask implements Runnable
{
	final FolderNode folder;
	final String text;
	final ExpandableTree tree;
	
	SelectRowTask(ExpandableTree tree, FolderNode folder, String text)
	{
		this.tree = tree;
		this.folder = folder;
		this.text = text;
	}
	
	@Override
	public void run()
	{
		tree.nodeTracker.track(folder);
		tree.rowTable.selectKey(text);
		int index = tree.rowTable.getSelectedRow();
		// An index of -1 means no row was selected, so the scroll is skipped.
		if (index > -1)
		{
			tree.rowTable.scrollToRow(index);
		}
	}
}
