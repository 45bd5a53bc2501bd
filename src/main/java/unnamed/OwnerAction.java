/*
 * Swing action that asks ActionDispatcher.run to act on its CommandHost and the host's current
 * component, with no id or flags. It is disabled while that component is missing or disabled.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OwnerAction extends AbstractAction {
   final CommandHost owner;

   public OwnerAction(CommandHost owner, String name) {
      super(name);
      this.owner = owner;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if(this.owner.component != null) {
         ActionDispatcher.run(CommandHost.context(), this.owner.component, this.owner);
      }

   }

   @Override
   public boolean isEnabled() {
      return this.owner.component != null && this.owner.component.isEnabled();
   }
}
