package unnamed;

class RefreshTask5 implements Runnable {
  final FolderRefreshListener owner;

  RefreshTask5(FolderRefreshListener owner) {
    this.owner = owner;
  }

  public void run() {
    owner.panel.tree.getTreeModel().refresh(owner.panel.folder);
  }
}
