/*
 * Toggle counterpart of the flagged run action: firing it hands the action id, both flags, the
 * CommandHost and the host's component to ActionDispatcher.toggle. When the host has no component,
 * firing does nothing, and the action reports itself disabled.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class FlaggedValueToggleAction extends AbstractAction {
   protected int actionId;
   private boolean repeatable;
   private boolean enabledOnly;
   final CommandHost owner;

   public FlaggedValueToggleAction(CommandHost owner, int actionId, String name) {
      // Only this constructor is public, so the flags are always false and true.
      this(owner, actionId, name, false, true);
   }

   private FlaggedValueToggleAction(CommandHost owner, int actionId, String name, boolean repeatable, boolean enabledOnly) {
      super(name);
      this.owner = owner;
      this.actionId = actionId;
      this.repeatable = repeatable;
      this.enabledOnly = enabledOnly;
   }

   @Override
   public void actionPerformed(ActionEvent event) {
      if(this.owner.component != null) {
         ActionDispatcher.toggle(CommandHost.context(), this.owner.component, this.owner, this.actionId, this.repeatable, this.enabledOnly);
      }

   }

   @Override
   public boolean isEnabled() {
      return this.owner.component != null && this.owner.component.isEnabled();
   }
}
