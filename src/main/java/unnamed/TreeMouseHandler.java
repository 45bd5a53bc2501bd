/*
 * Handles mouse input on an ExpandableTree. A single press on a row, while exactly one node is
 * selected, sets pressPending; a release clears it and then acts on the node under the pointer. A
 * left release on a FolderNode row records double-clicked paths, passes an already selected folder
 * to handleNode and the selection listener, and toggles expansion on a double click that lands on
 * no node path. A right release stops editing and, when menuEnabled is set, shows a FolderMenu for
 * the node. Entering or leaving the tree also clears pressPending.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeMouseHandler implements MouseListener
{
	
	final ExpandableTree tree;
	
	TreeMouseHandler(ExpandableTree tree) {
		this.tree = tree;
	}

	@Override
	public void mouseClicked(MouseEvent event)
	{	
	}
	
	@Override
	public void mousePressed(MouseEvent event)
	{
		int clickRow = tree.rowAt(event.getPoint());
		// pressedPath is stored for every press, including presses that miss every row.
		tree.pressedPath = tree.view.getPathForRow(clickRow);
		if (clickRow != -1 && event.getClickCount() == 1)
		{
			// A press within 20 ms of the last selection event, stamped by SelectionTimestamp,
			// leaves pressPending unset; e.g. a selection at t=100 and a press at t=110 is
			// skipped.
			if (System.currentTimeMillis() - tree.lastSelectionEvent > 20)
			{
				if (tree.view.getSelectionCount() == 1)
				{
					tree.pressPending = true;
				}
			}
		}
	}
	
	public void mouseEntered(MouseEvent event)
	{
		tree.pressPending = false;
	}
	
	public void mouseExited(MouseEvent event)
	{
		tree.pressPending = false;
	}
	
	@Override
	public void mouseReleased(MouseEvent event)
	{
		final int cycle = ExpandableTree.getOverFlag();
		final FolderMenu menu;
		if (tree.pressPending == true)
		{
			tree.pressPending = false;
		}
		ExpandableTree sourceTree = (ExpandableTree)event.getSource();
		int clickRow = this.tree.rowAt(event.getPoint());
		TreePath path = sourceTree.getPathForRow(clickRow);
		if (path != null)
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)path.getLastPathComponent();
			DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)treeNode.getParent();
			if (event.getButton() == MouseEvent.BUTTON1)
			{
				if (treeNode != null)
				{
					// The class is compared exactly, so subclasses of FileNode or FolderNode take
					// neither branch.
					if (treeNode.getUserObject().getClass().equals(FileNode.class))
					{
						FileNode nodeRef = (FileNode)(treeNode.getUserObject());
						if (event.getClickCount() == 2 || event.getClickCount() == 1)
						{
						}
						// For a file node, a cycle of 0 ends handling here; any other value lets
						// the folder check below run too.
						if (cycle == 0)
						{
							return;
						}
					}
					if (treeNode.getUserObject().getClass().equals(FolderNode.class))
					{
						FolderNode folderNode = (FolderNode)(treeNode.getUserObject());
						if (event.getClickCount() == 2)
				    	{
							this.tree.clickedPaths.add(folderNode.getPath());
				    	}
						// handleNode is reached only when the released node is already selected;
						// if a selection listener is set, it records the folder's path.
						if (sourceTree.isSelected(treeNode))
						{
							this.tree.handleNode(parentNode, folderNode, path, null, true, true);
							if (this.tree.getSelectionListener() != null)
							{
								this.tree.getSelectionListener().record(folderNode.getPath(), true);
							}
						}
						if (event.getClickCount() == 2)
						{
							// A double click toggles expansion only where rowAt found a row but
							// getPathForLocation finds no node path at the point.
							if (sourceTree.getPathForLocation(event.getPoint()) == null)
							{
								if (sourceTree.isExpanded(path))
								{
									sourceTree.collapseRow(clickRow);
									// With a non-zero cycle the path is expanded again right after
									// the collapse.
									if (cycle != 0)
									{
										sourceTree.expandPath(path);
									}
								}
								else
								{
									sourceTree.expandPath(path);
								}
							}
						}
					}
				}	
			}
			if (event.getButton() == MouseEvent.BUTTON3)
			{
				FolderNode folder = (FolderNode)treeNode.getUserObject();
				// Editing stops before the menu is built; the menu gets the tree, the path, the
				// folder and the node.
				this.tree.stopEditing();
				if (this.tree.menuEnabled)
				{
					menu = new FolderMenu(sourceTree, path, folder, treeNode);
					menu.show((Component)(event.getSource()), event.getX(), event.getY());
				}
			}
		}
	}
}
