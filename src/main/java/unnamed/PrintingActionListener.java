/*
 * Writes each received action event to standard output.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintingActionListener implements ActionListener {
    final ActionOwner actionOwner;

    PrintingActionListener(ActionOwner actionOwner) {
        this.actionOwner = actionOwner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        System.out.println(e);
    }
}
