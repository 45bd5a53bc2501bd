/*
 * Scrolls the tree to the selected row's bounds, but only when it was built with scroll set to
 * true.
 */
package unnamed;

import java.awt.Rectangle;

class ScrollToSelectionTask implements Runnable
{

	final ExpandableTree tree;
	final boolean scroll;
	
	ScrollToSelectionTask(ExpandableTree tree, boolean scroll)
	{
		this.tree = tree;
		this.scroll = scroll;
	}
	
	@Override
	public void run()
	{
		final Rectangle bounds = this.tree.getSelectedRowBounds();
		// A tree that has no parent returns before any scrolling.
		if (this.tree.getParent() == null)
			return;
		final Rectangle parentBounds = this.tree.getParent().getBounds();
		if (parentBounds != null && bounds != null)
		{
			if (parentBounds.height-bounds.y < 70)
			{
			}
		}
		// With no selected row the bounds are null, so nothing scrolls.
		if (this.scroll && bounds != null)
		{
			this.tree.scrollRectToVisible(bounds);
		}
	}
}
