/*
 * Switches the options window's editor to the panel for the selected tree node, then records that
 * node as the window's last selection. Six nodes are fixed at construction, while the help node is
 * read from the window on every event. The static flags from OptionsWindow decide whether matching
 * stops at the first hit.
 */
package unnamed;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

import org.common.AppException;

class TreeNodeSelectionListener implements TreeSelectionListener{
    final DefaultMutableTreeNode firstNode;
    final DefaultMutableTreeNode secondNode;
    final DefaultMutableTreeNode thirdNode;
    final DefaultMutableTreeNode fourthNode;
    final DefaultMutableTreeNode fifthNode;
    final DefaultMutableTreeNode sixthNode;
    final OptionsWindow optionsFrame;

    TreeNodeSelectionListener(OptionsWindow optionsFrame, 
    		DefaultMutableTreeNode firstNode, DefaultMutableTreeNode secondNode, 
    		DefaultMutableTreeNode thirdNode, DefaultMutableTreeNode fourthNode, 
    		DefaultMutableTreeNode fifthNode, DefaultMutableTreeNode sixthNode) {
        this.optionsFrame = optionsFrame;
        this.firstNode = firstNode;
        this.secondNode = secondNode;
        this.thirdNode = thirdNode;
        this.fourthNode = fourthNode;
        this.fifthNode = fifthNode;
        this.sixthNode = sixthNode;
        // While AppException reports active, a non-null three-element array is installed, turning
        // on first-match handling; otherwise the flags keep whatever value they had.
        if (AppException.isActive()) {
            OptionsWindow.setFlags(new String[3]);
        }
    }

    public void valueChanged(TreeSelectionEvent clickedNodeEvent) {
        // Only whether the flags are null matters here, never their contents.
        String[] flags = OptionsWindow.getFlags();
        DefaultMutableTreeNode selected = optionsFrame.tree.getSelectedNode();
        // A cleared selection returns before lastSelected is written, so the previous node stays
        // recorded.
        if (selected == null) {
        	return;
        }
        
        // with flags set, only the first matching node is handled
        select: {
            // Nodes are compared with equals; with null flags, a node equal to both the first and
            // second node shows the general panel and then the display panel.
            if (selected.equals(firstNode)) {
                optionsFrame.editor.showPanel(optionsFrame.generalPanel);
                if (flags != null) {
                    break select;
                }
            }

            if (selected.equals(secondNode)) {
                optionsFrame.editor.showPanel(optionsFrame.displayPanel);
                if (flags != null) {
                    break select;
                }
            }

            if (selected.equals(thirdNode)) {
                optionsFrame.editor.showPanel(optionsFrame.networkPanel);
                if (flags != null) {
                    break select;
                }
            }

            if (selected.equals(fourthNode)) {
                optionsFrame.editor.showPanel(optionsFrame.storagePanel);
                if (flags != null) {
                    break select;
                }
            }

            if (selected.equals(fifthNode)) {
                optionsFrame.editor.showPanel(optionsFrame.cachePanel);
                if (flags != null) {
                    break select;
                }
            }

            if (selected.equals(sixthNode)) {
                optionsFrame.editor.showPanel(optionsFrame.logPanel);
                if (flags != null) {
                    break select;
                }
            }

            // The help node is checked last, so it needs no break; a node matching none of the
            // seven shows no new panel but is still recorded below.
            if (selected.equals(optionsFrame.helpNode)) {
                optionsFrame.editor.showPanel(optionsFrame.helpPanel);
            }
        }
        
        optionsFrame.lastSelected = selected;
    }
}
