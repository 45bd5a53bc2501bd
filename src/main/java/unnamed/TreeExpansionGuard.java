/*
 * Tree-will-expand listener whose two callbacks are empty and throw nothing, so it never vetoes:
 * every expand and collapse of the view goes ahead.
 */
package unnamed;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

class TreeExpansionGuard implements TreeWillExpandListener {

	final SearchTree view;

	TreeExpansionGuard(SearchTree view) {
		this.view = view;
	}

	@Override
	public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
	}

	@Override
	public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
	}

}
