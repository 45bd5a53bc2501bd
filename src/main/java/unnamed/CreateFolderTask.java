package unnamed;

import javax.swing.JOptionPane;

class CreateFolderTask implements Runnable {
  final CreateFolderListener owner;

  CreateFolderTask(CreateFolderListener owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  final String name;

  public void run() {
    ConnectionPool connectionPool = owner.menu.tree.getConnection();
    String error = null;
    String suffix = ComponentFactory.getSeparator(owner.menu.folder.getPath());
    String newPath = owner.menu.folder.getPath() + suffix + name;
    try {
      owner.menu.tree.getTreeModel()
                      .create(owner.menu.tree.getParent(),
                              owner.menu.folder.getPath(), name, true, true);
    } catch (Exception e) {
      e.printStackTrace();
      error = ERROR_PREFIX + e;
    }

    if (error != null) {
      JOptionPane.showMessageDialog(owner.menu.tree, error);
    }
  }

  private static final String ERROR_PREFIX = "Creating the folder failed: ";
}
