/*
 * Forwards each action event to the tool window's run method, ignoring every detail of the event
 * itself.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RunActionListener implements ActionListener {
    final ToolWindow helpFrame;

    RunActionListener(ToolWindow helpFrame) {
        this.helpFrame = helpFrame;
    }

    public void actionPerformed(ActionEvent event) {
        helpFrame.run();
    }
}
