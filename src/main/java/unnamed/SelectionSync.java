/*
 * On each tree selection change, records the time, ends any cell edit in the row table, and, when
 * the selected node holds exactly a FolderNode, resets the table to column 0, passes the folder to
 * the listener and stores its path as the tree's selected key.
 */
package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class SelectionSync implements TreeSelectionListener
{
	final ShownFolder listener;
	final ExpandableTree tree;
	
	SelectionSync(ExpandableTree tree, ShownFolder listener) {
		this.tree = tree;
		this.listener = listener;
	}

	@Override
	public void valueChanged(TreeSelectionEvent event)
	{
		// ClickDeselectHandler compares presses against this time and ignores those within 500 ms.
		tree.lastSelectionSync = System.currentTimeMillis();
		final TreePath selectionPath = this.tree.getSelectionPath();
		if (tree.rowTable.getCellEditor() != null)
		{
			tree.rowTable.getCellEditor().stopCellEditing();
		}
		if (selectionPath != null)
		{
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)selectionPath.getLastPathComponent();
			// The class is compared exactly, so a subclass of FolderNode is skipped.
			if (node.getUserObject().getClass().equals(FolderNode.class))
			{
				FolderNode dirNode = (FolderNode)node.getUserObject();
				tree.rowTable.scrollToColumn(0);
				this.listener.setSelection(dirNode);
				tree.selectedKey = dirNode.getPath();
				// Only folders whose isVisible returns false are recorded in the history tracker.
				if (!dirNode.isVisible())
				{
					tree.historyTracker.record(dirNode.getPath());
				}
			}
		}
	}
}
