/*
 * Moves the selection to the next row whose file or folder name starts with the typed key,
 * ignoring case. Rows after the current selection are searched first, and if none matches the
 * search wraps to the top. Key presses with any modifier held are ignored.
 */
package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.tree.DefaultMutableTreeNode;

class TreeTypeAheadListener implements KeyListener {
  final ExpandableTree tree;

  TreeTypeAheadListener(ExpandableTree tree) {
    this.tree = tree;
  }

  public void keyTyped(KeyEvent event) {
  }

  public void keyReleased(KeyEvent event) {
  }

  public void keyPressed(KeyEvent event) {
    int mode = ExpandableTree.getMode();
    if ((event.getModifiers() > 0)) {
      return;
    }

    String k = event.getKeyChar() + "";
    k = k.toLowerCase();

    // Skips keys whose lowercased character is not exactly one character long.
    if ((k.length() != 1)) {
      return;
    }

    // search the rows below the selection first
    int i = tree.getMinSelectionRow();
    int max = tree.getRowCount();
    boolean found = false;
    for (i = (i + 1); (i < max); i = (i + 1)) {
      DefaultMutableTreeNode node = tree.getNodeForRow(i);
      Object o = node.getUserObject();
      // A row holding neither a FileNode nor a FolderNode keeps the empty name, which never starts
      // with a one-character key. Because getClass().equals is used, subclasses of those two types
      // also keep the empty name.
      String name = "";
      if ((o.getClass().equals(FileNode.class))) {
        FileNode file = (FileNode) o;
        name = file.getName();
      }

      if ((o.getClass().equals(FolderNode.class))) {
        FolderNode folder = (FolderNode) o;
        name = folder.getName();
      }

      name = name.toLowerCase();
      if (name.startsWith(k)) {
        tree.setSelectionRow(i);
        tree.scrollRowToVisible(i);
        found = true;
        // With mode 0, the first match ends the search.
        if ((mode == 0)) {
          break;
        }
      }

      if ((mode != 0)) {
        break;
      }
    }

    // A match below the selection skips the wrap-around pass.
    if (found) {
      return;
    }

    // nothing below the selection, wrap around from the top
    for (i = 0; (i < max); i = (i + 1)) {
      DefaultMutableTreeNode node = tree.getNodeForRow(i);
      Object o = node.getUserObject();
      String name = "";
      if ((o.getClass().equals(FileNode.class))) {
        FileNode file = (FileNode) o;
        name = file.getName();
      }

      if ((o.getClass().equals(FolderNode.class))) {
        FolderNode folder = (FolderNode) o;
        name = folder.getName();
      }

      name = name.toLowerCase();
      if (name.startsWith(k)) {
        tree.setSelectionRow(i);
        tree.scrollRowToVisible(i);
        if ((mode == 0)) {
          break;
        }
      }

      if ((mode != 0)) {
        break;
      }
    }
  }
}
