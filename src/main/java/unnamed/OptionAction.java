/*
 * Swing action that passes its action id and a repeatable flag, along with the host and its
 * component, to ActionDispatcher.run. It is enabled only while the host holds an enabled
 * component.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class OptionAction extends AbstractAction {
   protected int actionId;
   private boolean repeatable;
   final CommandHost owner;

   public OptionAction(CommandHost owner, int actionId, String name) {
      // The private constructor is reached only from here, so repeatable is always true.
      this(owner, actionId, name, true);
   }

   private OptionAction(CommandHost owner, int actionId, String name, boolean repeatable) {
      super(name);
      this.owner = owner;
      this.actionId = actionId;
      this.repeatable = repeatable;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if(this.owner.component != null) {
         ActionDispatcher.run(CommandHost.context(), this.owner.component, this.owner, this.actionId, this.repeatable);
      }

   }

   @Override
   public boolean isEnabled() {
      return this.owner.component != null && this.owner.component.isEnabled();
   }
}
