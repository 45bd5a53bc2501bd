package unnamed;

import java.awt.Component;
import java.util.HashMap;

/**
 * Runs and toggles the commands of a command host; the last command run is
 * kept in the context.
 */
public class ActionDispatcher {

	public static void run(HashMap<String, Object> context, Component component, CommandHost host) {
		host.defaultCommand.run();
		context.put("last", host.defaultCommand);
	}

	public static void run(HashMap<String, Object> context, Component component, CommandHost host, int command,
			boolean repeatable) {
		Runnable action = host.commands.get(command);
		if (action != null && (repeatable || context.get("last") != action)) {
			action.run();
			context.put("last", action);
		}
	}

	public static void run(HashMap<String, Object> context, Component component, CommandHost host, int command,
			boolean repeatable, boolean enabledOnly) {
		if (!enabledOnly || component.isEnabled()) {
			run(context, component, host, command, repeatable);
		}
	}

	public static void toggle(HashMap<String, Object> context, Component component, CommandHost host, int command,
			boolean repeatable, boolean enabledOnly) {
		if (!enabledOnly || component.isEnabled()) {
			if (!host.toggled.remove(command)) {
				host.toggled.add(command);
			}
		}
	}
}
