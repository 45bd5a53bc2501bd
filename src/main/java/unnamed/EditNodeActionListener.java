/*
 * Starts in-place editing of the menu's edit node in its tree when the menu action fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EditNodeActionListener implements ActionListener {
  final FolderMenu menu;

  EditNodeActionListener(FolderMenu menu) {
    this.menu = menu;
  }

  public void actionPerformed(ActionEvent ae) {
    menu.tree.startEditingNode(menu.editNode);
  }
}
