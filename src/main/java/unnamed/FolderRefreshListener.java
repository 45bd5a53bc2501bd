package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FolderRefreshListener implements ActionListener {
  final FolderMenu panel;

  FolderRefreshListener(FolderMenu panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    AppContext.executor.execute(new FolderRefreshTask(this));
  }
}
