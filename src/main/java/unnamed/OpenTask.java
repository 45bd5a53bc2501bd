/*
 * Lists the menu folder's path through the tree's connection pool and shows the resulting folder
 * in the tree. Any failure is printed and then reported in a dialog over the tree's window.
 */
package unnamed;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class OpenTask implements Runnable {
  final OpenActionListener owner;

  OpenTask(OpenActionListener owner) {
    this.owner = owner;
    error = null;
  }

  /**
   * Set only when listing or showing fails and stays null on success, so no dialog appears then.
   */
  String error;

  public void run() {
    ConnectionPool connectionPool = owner.menu.tree.getConnection();
    FolderNode folder = null;
    String path = owner.menu.folder.getPath();
    try {
      folder = connectionPool.listDir(path);
      owner.menu.tree.showFolder(folder);
    } catch (Exception e) {
      e.printStackTrace();
      error = ERROR_PREFIX + e;
    }

    if (error != null) {
      JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(owner.menu.tree), error);
    }
  }

  private static final String ERROR_PREFIX = "Refresh failed: ";
}
