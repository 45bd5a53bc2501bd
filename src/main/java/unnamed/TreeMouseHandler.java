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
		tree.pressedPath = tree.view.getPathForRow(clickRow);
		if (clickRow != -1 && event.getClickCount() == 1)
		{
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
		final FolderMenu browserPanel;
		if (tree.pressPending == true)
		{
			tree.pressPending = false;
		}
		Object obj2 = event.getSource();
		ExpandableTree tree3 = (ExpandableTree)obj2;
		int clickRow = this.tree.rowAt(event.getPoint());
		TreePath path = tree3.getPathForRow(clickRow);
		if (path != null)
		{
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)path.getLastPathComponent();
			DefaultMutableTreeNode treeNode2 = (DefaultMutableTreeNode)treeNode.getParent();
			if (event.getButton() == MouseEvent.BUTTON1)
			{
				if (treeNode != null)
				{
					if (treeNode.getUserObject().getClass().equals(FileNode.class))
					{
						FileNode nodeRef = (FileNode)(treeNode.getUserObject());
						if (event.getClickCount() == 2 || event.getClickCount() == 1)
						{
						}
						if (cycle == 0)
						{
							return;
						}
					}
					if (treeNode.getUserObject().getClass().equals(FolderNode.class))
					{
						FolderNode nodeRef2 = (FolderNode)(treeNode.getUserObject());
						if (event.getClickCount() == 2)
				    	{
							this.tree.clickedPaths.add(nodeRef2.getPath());
				    	}
						if (tree3.isSelected(treeNode))
						{
							this.tree.onSelected(treeNode2, nodeRef2, path, null, true, true);
							if (this.tree.getSelectionListener() != null)
							{
								this.tree.getSelectionListener().record(nodeRef2.getPath(), true);
							}
						}
						if (event.getClickCount() == 2)
						{
							if (tree3.getPathForLocation(event.getPoint()) == null)
							{
								if (tree3.isExpanded(path))
								{
									tree3.collapseRow(clickRow);
									if (cycle != 0)
									{
										tree3.expandPath(path);
									}
								}
								else
								{
									tree3.expandPath(path);
								}
							}
						}
					}
				}	
			}
			if (event.getButton() == MouseEvent.BUTTON3)
			{
				FolderNode node3 = (FolderNode)treeNode.getUserObject();
				this.tree.stopEditing();
				if (this.tree.menuEnabled)
				{
					browserPanel = new FolderMenu(tree3, path, node3, treeNode);
					browserPanel.show((Component)(event.getSource()), event.getX(), event.getY());
				}
			}
		}
	}
}
