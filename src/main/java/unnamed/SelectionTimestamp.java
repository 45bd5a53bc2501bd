/*
 * Stamps lastSelectionEvent with the current time on each selection change; TreeMouseHandler skips
 * pressPending for presses within 20 ms of it.
 */
package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

class SelectionTimestamp implements TreeSelectionListener
{
	
	final ExpandableTree tree;
	
	SelectionTimestamp(ExpandableTree tree) {
		this.tree = tree;
	}

	@Override
	public void valueChanged(TreeSelectionEvent event)
	{
		tree.lastSelectionEvent = System.currentTimeMillis();
	}
}
