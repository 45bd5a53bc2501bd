package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FolderRefreshListener implements ActionListener {
  final BrowserPanel2 panel;

  FolderRefreshListener(BrowserPanel2 panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    AppContext.executor.execute(new RefreshTask5(this));
  }
}
