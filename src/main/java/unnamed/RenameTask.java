package unnamed;

import javax.swing.JOptionPane;

class RenameTask implements Runnable {
  final RenameActionListener owner;

  RenameTask(RenameActionListener owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  final String name;

  public void run() {
    ConnectionPool connectionPool = owner.panel.tree.getConnectionPool();
    String error = null;
    String suffix = ComponentFactory.getSuffix(owner.panel.folder.getPath());
    String newPath = owner.panel.folder.getPath() + suffix + name;
    try {
      owner.panel.tree.getTreeModel()
                      .create(owner.panel.tree.getParent(),
                              owner.panel.folder.getPath(), name, true, true);
    } catch (Exception e) {
      e.printStackTrace();
      error = ERROR_PREFIX + e;
    }

    if (error != null) {
      JOptionPane.showMessageDialog(owner.panel.tree, error);
    }
  }

  private static final String ERROR_PREFIX = "Creating the folder failed: ".intern();
}
