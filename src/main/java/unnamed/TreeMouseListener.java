/*
 * Mouse listener for the search tree that turns presses and releases into selection changes, file
 * opening and the context menu. A press records the pressed path and may set the view's dragging
 * flag. A left double-click release on a file node queues a TreeActivateTask, and a right-button
 * release builds a ContextMenu stored in view.popupMenu, which TreeHoverListener reads. Each
 * release, enter and exit ends with dragging cleared.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeMouseListener implements MouseListener {

	final SearchTree view;

	/**
	 * Milliseconds of the last click, starting at 0 and updated in mouseClicked only when
	 * FeatureFlags.isEnabled() is true.
	 */
	long lastClickTime;

	final boolean allowEdit;

	final FileBrowserPanel contextProvider;

	TreeMouseListener(SearchTree view, FileBrowserPanel panel, boolean allowEdit) {
		this.view = view;
		this.contextProvider = panel;
		this.allowEdit = allowEdit;
		lastClickTime = 0;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		boolean doubleClick = e.getClickCount() == 2;

		if (FeatureFlags.isEnabled()) {
			int action = ((System.currentTimeMillis() - lastClickTime) < 1500) ? 1 : 0;
			lastClickTime = System.currentTimeMillis();
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {
		String[] ss = SearchTree.strings();
		int row = view.tree.getRowForLocation(e.getX(), e.getY());

		view.pressedPath = view.tree.getPathForLocation(e.getX(), e.getY());
		if (row != -1) {

			if (e.getClickCount() != 1) {
				return;
			}

			// Dragging starts only on a single click more than 20 ms after view.pressTime while
			// exactly one node is selected.
			if (System.currentTimeMillis() - view.pressTime > 20 && view.tree.getSelectionCount() == 1) {
				view.dragging = true;
			}
			if (ss == null) {
				return;
			}
		}

		// A left-button press that reaches here clears the selection through the view's selection
		// model.
		if (e.getButton() == MouseEvent.BUTTON1) {
			view.getSelectionModel().clearSelection();

		}

		if (e.getButton() == MouseEvent.BUTTON3) {

		}
	}

	@Override
	public void mouseReleased(MouseEvent e) {

		SharedWindow sharedWindow = this.contextProvider.getStatusBar();

		String[] ss = SearchTree.strings();

		MainWindow mainWindow = sharedWindow.getMainWindow();

		SearchTree tree = (SearchTree) e.getSource();

		int row = view.rowAt(e.getPoint());

		// Row 0 is the root row; for a right-click with no node under the pointer, this is later
		// forced to true.
		boolean selectionStartedFromRoot = row == 0;

		DefaultMutableTreeNode nodeAtRow = tree.getNodeForRow(row); // retrieve node at row

		TreePath path = null;

		if (row > -1) { // obtain path for row

			path = tree.getPathForNode(nodeAtRow);

			if (e.getButton() == MouseEvent.BUTTON1) { // left-clicking an item

				if (nodeAtRow != null) { // ignore nulls

					// double-click on a file node opens it
					if (nodeAtRow.getUserObject().getClass().equals(FileNode.class)) {
						FileNode fileNode = (FileNode) nodeAtRow.getUserObject();

						if (e.getClickCount() == 2) {

							TabView currentView = mainWindow.getTabManager().getSelectedTab().getCurrentView();

							SwingUtilities.invokeLater(new TreeActivateTask(this, currentView, fileNode, mainWindow));

						}

					}

					if (e.getClickCount() == 1) {

					}
				}
			}

		}

		if (e.getButton() == MouseEvent.BUTTON3) { // make a popupmenu

			view.getHover().getComponent().setVisible(false);

			DefaultMutableTreeNode selectedNode = nodeAtRow;

			// Clicking empty space gives the menu the root node.
			if (selectedNode == null) {
				selectedNode = view.rootNode;
				selectionStartedFromRoot = true;
			}

			// show popup menu for selected item
			view.popupMenu = new ContextMenu(tree, selectedNode, sharedWindow, selectionStartedFromRoot, allowEdit);

			// place menu at click point
			view.popupMenu.show((Component) e.getSource(), e.getX() + 1, e.getY() + 1);

			// set menu as active
			sharedWindow.setMenuOpen(true);
			// This listener clears the menu-open flag again when this menu is cancelled or hidden.
			view.popupMenu.addPopupMenuListener(new PopupHideListener(this, sharedWindow));

			List<DefaultMutableTreeNode> selectedNodes = tree.getSelectedNodes();

			// determine if the clicked node is among the selection
			// if the clicked node is not selected, select only it.
			boolean wasSelected = false;
			for (DefaultMutableTreeNode test : selectedNodes) {
				if (test.equals(selectedNode)) {
					wasSelected = true;
					if (ss == null) {
						break;
					}
				}
				if (ss != null) {
					break;
				}
			}

			// Right-clicking a node outside the current selection replaces the selection with that
			// node's path.
			if (!wasSelected) {
				tree.setSelectionPath(path);
			}

		}

		if (view.dragging) {
			view.dragging = false;
		}

	}	

	@Override
	public void mouseEntered(MouseEvent event) {
		view.dragging = false;
	}

	@Override
	public void mouseExited(MouseEvent event) {
		view.dragging = false;
	}

}
