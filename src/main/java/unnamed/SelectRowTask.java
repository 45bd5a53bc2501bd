package unnamed;

class SelectRowTask implements Runnable
{
	final FolderNode nodeRef2;
	final String text;
	final ExpandableTree tree;
	
	SelectRowTask(ExpandableTree tree2, FolderNode nodeRef2, String value)
	{
		this.tree = tree2;
		this.nodeRef2 = nodeRef2;
		this.text = value;
	}
	
	@Override
	public void run()
	{
		tree.nodeTracker.track(nodeRef2);
		tree.rowTable.selectKey(text);
		int index = tree.rowTable.getSelectedRow();
		if (index > -1)
		{
			tree.rowTable.scrollToRow(index);
		}
	}
}
