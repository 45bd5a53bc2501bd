/*
 * On Enter, marks the selected row's folder as visited and lets the tree handle it under its
 * parent node. If the folder is expandable, it then collapses or expands the node.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

class TreeEnterKeyListener implements KeyListener {
  final ExpandableTree tree;

  TreeEnterKeyListener(ExpandableTree tree) {
    this.tree = tree;
  }

  public void keyTyped(KeyEvent event) {
  }

  public void keyReleased(KeyEvent event) {
  }

  public void keyPressed(KeyEvent event) {
    int mode = ExpandableTree.getMode();
    if ((event.getKeyCode() != KeyEvent.VK_ENTER)) {
      return;
    }

    int row = tree.getMinSelectionRow();
    DefaultMutableTreeNode node = tree.getNodeForRow(row);
    // Assumes the selected row holds a FolderNode, because the user object is cast without a
    // check.
    FolderNode folder = (FolderNode) node.getUserObject();
    TreePath path = tree.innerTree.getPathForRow(row);
    tree.visitedPaths.add(folder.getPath());
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) node.getParent();
    tree.handleNode(parent, folder, path, null, true, false);
    if (tree.expandablePaths.contains(folder.getPath())) {
      // An expanded node is collapsed. With mode 0 that ends the handling; otherwise the node is
      // expanded again below. A collapsed node is simply expanded.
      if (tree.isExpanded(node)) {
        tree.collapsePath(new TreePath(node.getPath()));
        if ((mode == 0)) {
          return;
        }
      }

      tree.expandPath(new TreePath(node.getPath()));
    }
  }
}
