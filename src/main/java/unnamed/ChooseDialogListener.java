/*
 * Opens a record chooser over the window that holds the profile panel. When the user confirms, it
 * stores the chosen record in the panel and copies the record's name into the name field.
 */
package unnamed;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ChooseDialogListener implements ActionListener {
    final ProfilePanel panel;
    
    ChooseDialogListener(ProfilePanel panel) {
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event) {
        Window parent = SwingUtilities.getWindowAncestor(panel);
        RecordChooser dialog = new RecordChooser(parent);
        dialog.setLocationRelativeTo(parent);
        dialog.setVisible(true);
        if (dialog.isConfirmed()) {
            panel.selected = dialog.getSelected();
            // A confirmed dialog can still return null; the panel's selection then becomes null
            // while the name field keeps its previous text.
            if (panel.selected != null) {
                panel.nameField.setText(panel.selected.getName());
            }
        }
    }
}
