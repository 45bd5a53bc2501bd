package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditNodeActionListener implements ActionListener {
  final FolderMenu panel;

  EditNodeActionListener(FolderMenu panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    panel.tree.startEditingNode(panel.editNode);
  }
}
