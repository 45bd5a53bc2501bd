/*
 * Action that ends the EditorTable's active cell edit through stopCellEditing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class StopCellEditingAction extends AbstractAction {
   final EditorTable table;

   StopCellEditingAction(EditorTable table) {
      super();
      this.table = table;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      // getCellEditor returns null when no cell is being edited, so the action does nothing then.
      if(this.table.getCellEditor() != null) {
         this.table.getCellEditor().stopCellEditing();
      }

   }
}
