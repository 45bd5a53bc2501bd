/*
 * Makes a JTree a drop target that accepts drags only over non-leaf nodes and, on a drop, inserts
 * the transferred node as the first child of the row nearest the pointer. dragEnter and dragOver
 * find that row through getNodeAt and reject leaves. drop does the same lookup itself, uses the
 * first data flavor the transferable supports, reads a TreePath from it and inserts that path's
 * last node through the DefaultTreeModel. Any exception while reading or inserting rejects the
 * drop.
 */
package unnamed;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

class TreeDropHandler implements DropTargetListener
{
	DropTarget dropTarget;
	
	JTree tree;
	
	public TreeDropHandler(JTree tree)
	{
		this.tree = tree;
		// Building the DropTarget registers this listener on the tree as the target of drag
		// events.
		dropTarget = new DropTarget(this.tree, this);
	}
	
	private TreeNode getNodeAt(DropTargetDragEvent dtde)
	{	
		Point point = dtde.getLocation();
		DropTargetContext dtc = dtde.getDropTargetContext();
		JTree tree = (JTree)dtc.getComponent();
		// getClosestPathForLocation returns the nearest row even when the point lies past the last
		// row, not only a row exactly under the pointer.
		TreePath path = tree.getClosestPathForLocation(point.x, point.y);
		TreeNode node = (TreeNode)path.getLastPathComponent();
		return node;
	}
	
	@Override
	public void dragEnter(DropTargetDragEvent event)
	{
		int flag = ExpandableTree.getEnterFlag();
		TreeNode selNode = getNodeAt(event);
		// A leaf rejects the drag; with a non-zero flag the method returns there, while with 0 it
		// goes on to acceptDrag as well.
		if (selNode.isLeaf())
		{
	    	event.rejectDrag();
	    	if (flag != 0)
	    		return;
		}
		event.acceptDrag(event.getDropAction());
	}
	
	@Override
	public void dragExit(DropTargetEvent event)
	{
		return;
	}
	
	@Override
	public void dragOver(DropTargetDragEvent event)
	{		
		int flag = ExpandableTree.getOverFlag();
		TreeNode selNode = getNodeAt(event);
		if (selNode.isLeaf())
		{
			event.rejectDrag();
			// The flag test here is the reverse of dragEnter's: 0 returns after the rejection, and
			// any other value also reaches acceptDrag.
			if (flag == 0)
				return;
		}
		event.acceptDrag(event.getDropAction());
	}
	
	@Override
	public void dropActionChanged(DropTargetDragEvent event)
	{
		return;
	}
	
	@Override
	public void drop(DropTargetDropEvent event)
	{
		Point pt = event.getLocation();
		int flag = ExpandableTree.getOverFlag();
		DropTargetContext dtc = event.getDropTargetContext();
		JTree tree = (JTree)dtc.getComponent();
		TreePath parentPath = tree.getClosestPathForLocation(pt.x, pt.y);
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
		if (parent.isLeaf())
		{
			event.rejectDrop();
			return;
		}
		
		try
		{
			Transferable tr = event.getTransferable();
			DataFlavor[] flavors = tr.getTransferDataFlavors();
			// Flavors are tried in the transferable's order, and the first one it supports ends
			// the method with a completed drop.
			for (int i=0; i < flavors.length; i++)
			{
				if (tr.isDataFlavorSupported(flavors[i]))
				{
					event.acceptDrop(event.getDropAction());
					// The transfer data must be a TreePath; any other type throws, and the catch
					// below rejects the drop.
					TreePath p = (TreePath)tr.getTransferData(flavors[i]);
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)p.getLastPathComponent();
					DefaultTreeModel model = (DefaultTreeModel)tree.getModel();
					// Index 0 makes the dropped node the parent's first child, and insertNodeInto
					// notifies the model's listeners.
					model.insertNodeInto(node, parent, 0);		
					event.dropComplete(true);
					return;
				}
				// A non-zero flag stops the search after the first unsupported flavor, which leads
				// to the rejection below.
				if (flag != 0)
					break;
			}
			event.rejectDrop();
			return;
		}
		catch (Exception e)
		{
			// Every failure while transferring or inserting ends in rejectDrop, so the drag source
			// sees the drop as refused.
			e.printStackTrace();
			event.rejectDrop();
			return;
		}
	}
}
