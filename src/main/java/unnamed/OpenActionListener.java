/*
 * Queues an OpenTask on the shared executor when the menu action fires, so the folder listing does
 * not run on the caller's thread.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenActionListener implements ActionListener {
  final FolderMenu menu;

  OpenActionListener(FolderMenu menu) {
    this.menu = menu;
  }

  public void actionPerformed(ActionEvent ae) {
    AppContext.executor.execute(new OpenTask(this));
  }
}
