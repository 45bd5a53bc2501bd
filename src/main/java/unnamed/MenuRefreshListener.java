/*
 * Context menu action that hands the tree view's refresh to a MenuRefreshTask instead of
 * refreshing at once.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class MenuRefreshListener implements ActionListener {

	final ContextMenu menu;

	MenuRefreshListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// invokeLater runs the refresh on the Swing event thread after events already queued,
		// including this menu action, have been handled.
		SwingUtilities.invokeLater(new MenuRefreshTask(this));

	}

}
