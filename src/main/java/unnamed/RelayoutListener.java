/*
 * Calls LayoutHost.relayout for its host each time the listened-to component is resized, and
 * ignores other component events.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class RelayoutListener extends ComponentAdapter {
   final LayoutHost host;

   RelayoutListener(LayoutHost host) {
      super();
      this.host = host;
   }

   @Override
   public void componentResized(ComponentEvent event) {
      LayoutHost.relayout(this.host);
   }
}
