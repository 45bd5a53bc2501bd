/*
 * On a right-button press (button 3) over the panel's table, selects the row under the pointer. It
 * then shows the popup menu at the press position in table coordinates.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

class RightClickPopupListener extends MouseAdapter {
   final JPopupMenu popupMenu;
   final TablePanel owner;

   RightClickPopupListener(final TablePanel owner, final JPopupMenu popupMenu) {
      this.owner = owner;
      this.popupMenu = popupMenu;
   }

   public void mousePressed(MouseEvent event) {
      super.mousePressed(event);
      if (event.getButton() == 3) {
         int row = this.owner.table.rowAtPoint(event.getPoint());
         // The row is selected before the menu opens, so menu actions see the clicked row as the
         // selection.
         this.owner.table.getSelectionModel().setSelectionInterval(row, row);
         this.popupMenu.show(this.owner.table, event.getX(), event.getY());
      }

   }
}
