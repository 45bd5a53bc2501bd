package unnamed;

import java.awt.Rectangle;

class ScrollToSelectionTask implements Runnable
{

	final ExpandableTree tree;
	final boolean scroll;
	
	ScrollToSelectionTask(ExpandableTree value, boolean scroll)
	{
		this.tree = value;
		this.scroll = scroll;
	}
	
	@Override
	public void run()
	{
		final Rectangle bounds = this.tree.getSelectedRowBounds();
		final Rectangle bounds2 = this.tree.getBounds();
		if (this.tree.getParent() == null)
			return;
		final Rectangle bounds3 = this.tree.getParent().getBounds();
		if (bounds3 != null && bounds != null)
		{
			if (bounds3.height-bounds.y < 70)
			{
			}
		}
		if (this.scroll && bounds != null)
		{
			this.tree.scrollRectToVisible(bounds);
		}
	}
}
