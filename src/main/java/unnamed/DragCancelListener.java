/*
 * Clears the tree's pressPending flag whenever the mouse is dragged; plain mouse moves leave the
 * flag as it is.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class DragCancelListener implements MouseMotionListener{
	
	final ExpandableTree tree;
	
	DragCancelListener(ExpandableTree tree) {
		this.tree = tree;
	}

	public void mouseMoved(MouseEvent e) {
	}
	
	public void mouseDragged(MouseEvent e){
		tree.pressPending = false;
	}
}
