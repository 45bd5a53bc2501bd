package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class RenameActionListener implements ActionListener {
  final FolderMenu panel;

  RenameActionListener(FolderMenu panel) {
    this.panel = panel;
  }

  public void actionPerformed(ActionEvent ae) {
    String name = JOptionPane.showInputDialog(panel.tree.getParent(),
        NAME_PROMPT);
    if ((name == null) || name.equals("")) {
      return;
    }

    AppContext.executor.execute(new RenameTask(this, name));
  }

  private static final String NAME_PROMPT = "New folder name:".intern();
}
