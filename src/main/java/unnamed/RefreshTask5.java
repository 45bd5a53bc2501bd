package unnamed;

class RefreshTask5 implements Runnable {
  final RefreshActionListener3 owner;

  RefreshTask5(RefreshActionListener3 owner) {
    this.owner = owner;
  }

  public void run() {
    owner.panel.tree.getTreeModel().refresh(owner.panel.folder);
  }
}
