/*
 * Shows the record editor panel that matches the selected tree node, then decides whether to
 * record that node as the last selection. Three nodes and two panels are fixed at construction,
 * while the side, tool and extra nodes and panels are read from the editor on each event. A count
 * from Counter.next() sets whether matching stops at the first hit and whether a refused leave
 * returns early.
 */
package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

class TreeSelectionUpdater implements TreeSelectionListener {
    final DefaultMutableTreeNode firstNode;
    final ProfilePanel firstPanel;
    final DefaultMutableTreeNode secondNode;
    final NodeInfo secondPanel;
    final DefaultMutableTreeNode thirdNode;
    final RecordEditor mainWindow;

    TreeSelectionUpdater(RecordEditor mainWindow, DefaultMutableTreeNode firstNode, ProfilePanel firstPanel, DefaultMutableTreeNode secondNode, NodeInfo secondPanel, DefaultMutableTreeNode thirdNode) {
        this.mainWindow = mainWindow;
        this.firstNode = firstNode;
        this.firstPanel = firstPanel;
        this.secondNode = secondNode;
        this.secondPanel = secondPanel;
        this.thirdNode = thirdNode;
    }

    public void valueChanged(TreeSelectionEvent event) {
		// The time is stamped before any check, so even an empty selection updates it.
		mainWindow.lastEventTime = System.currentTimeMillis();
    	// Counter.next() runs once per event, empty selections included; a zero count lets
    	// matching fall through to later checks.
    	int count = Counter.next();
        DefaultMutableTreeNode node = mainWindow.tree.getSelectedNode();
        
        if (node == null) {
         	return;
        }
        
        // a non-zero count stops after the first matching node
        select: {
            if (node.equals(firstNode)) {
                mainWindow.editor.showPanel(firstPanel);
                if (count != 0) {
                    break select;
                }
            }

            if (node.equals(secondNode)) {
                mainWindow.editor.showPanel(secondPanel);
                if (count != 0) {
                    break select;
                }
            }

            if (node.equals(mainWindow.sideNode)) {
                mainWindow.editor.showPanel(mainWindow.sidePanel);
                if (count != 0) {
                    break select;
                }
            }

            if (node.equals(mainWindow.toolNode)) {
                mainWindow.editor.showPanel(mainWindow.toolPanel);
                if (count != 0) {
                    break select;
                }
            }

            if (node.equals(thirdNode)) {
                mainWindow.editor.showPanel(mainWindow.extraPanel);
            }
        }

        // canLeave is asked only after the new panel has already been shown.
        boolean canLeave = mainWindow.canLeave();
        if (event.getOldLeadSelectionPath() != null) {
        }
        // When leaving is refused, reselecting the last node returns at once; any other node
        // resets the view, and then a non-zero count returns without recording it, while a zero
        // count records it below.
        if (!canLeave) {
            if (node.equals(mainWindow.lastSelected)) {
                return;
            }
            mainWindow.resetView();
            if (count != 0) {
                return;
            }
        }
        mainWindow.lastSelected = node;
    }
}
