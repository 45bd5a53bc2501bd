/*
 * Mouse-motion listener that places the view's hover box beside the row under the pointer and
 * hides it where no row applies. Both callbacks clear the view's dragging flag, except when
 * mouseMoved hides the box and returns early.
 */
package unnamed;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.tree.DefaultMutableTreeNode;

class TreeHoverListener implements MouseMotionListener {

	final SearchTree view;

	TreeHoverListener(SearchTree view) {
		this.view = view;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		boolean hoverActive;

		if (view.hover != null) {
			hoverActive = true;

			boolean menuOpen;

			if (view.popupMenu != null) {
				menuOpen = view.popupMenu.isVisible();
			} else {
				menuOpen = false;
			}

			// While the context menu is showing, the hover box stays hidden.
			if (menuOpen) {
				view.hover.getComponent().setVisible(false);
				return;
			}
			int row = view.rowAt(e.getPoint());

			// Row 0 (the root) and -1 (no row under the pointer) show no hover box, and neither
			// does a pointer within 5 pixels of the tree's right edge.
			if (row <= 0) {
				hoverActive = false;
			}

			int smallestAllowedSpace = 5;

			if (view.tree.getWidth() - e.getX() < smallestAllowedSpace) {
				hoverActive = false;
			}

			if (!hoverActive) {
				view.hover.getComponent().setVisible(false);
				return;
			}

			DefaultMutableTreeNode node = view.tree.getNodeForRow(row);
			Rectangle rowBounds = view.tree.getRowBounds(row);

			HoverBox box = view.hover.getComponent();

			// place the box at the right edge, vertically centred on the row
			int boxFullWidth = box.getPreferredSize().width;
			// Example: a view width of 400 and a box width of 120 give x = 288; a row at y 40 with
			// height 20 and a box 16 high give y = 42.
			int boxRightX = view.getWidth() - boxFullWidth + 8;

			Rectangle boundsRectangle = new Rectangle(
					boxRightX,
					rowBounds.y + (rowBounds.height - box.getPreferredSize().height) / 2,
					boxFullWidth,
					box.getPreferredSize().height
			);
			view.hover.getRenderer().show(boundsRectangle, node);

			view.hover.getComponent().setVisible(true);
		}

		view.dragging = false;

	}

	@Override
	public void mouseDragged(MouseEvent event) {
		view.dragging = false;
	}

}
