package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OpenActionListener implements ActionListener {
  final FolderMenu panel;

  OpenActionListener(FolderMenu panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    AppContext.executor.execute(new OpenTask(this));
  }
}
