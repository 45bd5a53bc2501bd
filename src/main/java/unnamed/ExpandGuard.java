/*
 * Passes each will-expand event to the tree's onWillExpand; treeWillCollapse is empty, so
 * collapses go through without any veto from here.
 */
package unnamed;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

class ExpandGuard implements TreeWillExpandListener {
	
	final ExpandableTree tree;
	
	ExpandGuard(ExpandableTree tree) {
		this.tree = tree;
	}

	@Override
	public void treeWillExpand(TreeExpansionEvent event)
	throws ExpandVetoException
	{
		tree.onWillExpand(event);
	}
	
	@Override
	public void treeWillCollapse(TreeExpansionEvent event)
	throws ExpandVetoException
	{
	}
}
