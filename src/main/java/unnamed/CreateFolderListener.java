package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

class CreateFolderListener implements ActionListener {
  final FolderMenu menu;

  CreateFolderListener(FolderMenu menu) {
    this.menu = menu;
  }

  public void actionPerformed(ActionEvent ae) {
    String name = JOptionPane.showInputDialog(menu.tree.getParent(),
        NAME_PROMPT);
    if ((name == null) || name.equals("")) {
      return;
    }

    AppContext.executor.execute(new CreateFolderTask(this, name));
  }

  private static final String NAME_PROMPT = "New folder name:";
}
