/*
 * Lets a left-button press on a tree node that is already selected clear the row table's
 * selection, unless a tree selection change happened within the last 500 ms.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.tree.DefaultMutableTreeNode;

class ClickDeselectHandler implements MouseListener
{
	
	final ExpandableTree tree;
	
	ClickDeselectHandler(ExpandableTree tree) {
		this.tree = tree;
	}

	public void mouseReleased(MouseEvent event)
	{
	}
	
	public void mousePressed(MouseEvent e)
	{
		if (e.getButton() == MouseEvent.BUTTON1)
		{
			final DefaultMutableTreeNode node = tree.getNodeForLocation(e.getPoint());
			// lastSelectionSync is stamped by SelectionSync, so the press that just changed the
			// selection is not turned into a deselect; e.g. a sync at t=1000 and a press at t=1300
			// leaves the selection alone.
			if (node != null && System.currentTimeMillis() - tree.lastSelectionSync > 500 && tree.isSelected(node))
			{
		    	tree.rowTable.clearSelection();
			}
		}
	}
	
	public void mouseEntered(MouseEvent e)
	{
		
	}
	
	public void mouseExited(MouseEvent e)
	{
		
	}
	
	public void mouseClicked(MouseEvent e)
	{
		
	}
}
