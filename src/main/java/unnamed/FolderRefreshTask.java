/*
 * Runs on the executor and asks the tree model to refresh the menu's folder.
 */
package unnamed;

class FolderRefreshTask implements Runnable {
  final FolderRefreshListener owner;

  FolderRefreshTask(FolderRefreshListener owner) {
    this.owner = owner;
  }

  public void run() {
    owner.menu.tree.getTreeModel().refresh(owner.menu.folder);
  }
}
