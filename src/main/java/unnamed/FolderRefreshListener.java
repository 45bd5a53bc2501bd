/*
 * Hands a folder refresh off to the shared executor, so the action handler returns without waiting
 * for the refresh.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FolderRefreshListener implements ActionListener {
  final FolderMenu menu;

  FolderRefreshListener(FolderMenu menu) {
    this.menu = menu;
  }

  public void actionPerformed(ActionEvent ae) {
    AppContext.executor.execute(new FolderRefreshTask(this));
  }
}
