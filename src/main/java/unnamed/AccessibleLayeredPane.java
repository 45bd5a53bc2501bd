/*
 * Accessibility support for a LayeredComponent that reports the layered-pane role to assistive
 * technology.
 */
package unnamed;

import javax.accessibility.AccessibleRole;
import javax.swing.JComponent;

public class AccessibleLayeredPane extends JComponent.AccessibleJComponent {
   final LayeredComponent pane;

   protected AccessibleLayeredPane(LayeredComponent pane) {
      // An inner-class superconstructor needs an enclosing JComponent instance.
      pane.super();
      this.pane = pane;
   }

   @Override
   public AccessibleRole getAccessibleRole() {
      return AccessibleRole.LAYERED_PANE;
   }
}
