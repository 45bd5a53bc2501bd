package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeListener2 extends ComponentAdapter {
   final LayoutHost host;

   ResizeListener2(LayoutHost host) {
      super();
      this.host = host;
   }

   @Override
   public void componentResized(ComponentEvent event) {
      LayoutHost.relayout(this.host);
   }
}
