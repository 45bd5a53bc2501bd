/*
 * Saves the window settings after every resize or move of the watched component, so the stored
 * size and position follow each change.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class WindowMoveSaver extends ComponentAdapter {
    final WindowSettings windowSettings;

    WindowMoveSaver(WindowSettings windowSettings) {
        this.windowSettings = windowSettings;
    }

    @Override
    public void componentResized(ComponentEvent componentEvent) {
        windowSettings.save();
    }

    @Override
    public void componentMoved(ComponentEvent componentEvent) {
        windowSettings.save();
    }
}
