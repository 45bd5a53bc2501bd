package unnamed;

import java.awt.Component;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The commands a component offers: run by number, toggled on and off.
 */
public class CommandHost {

	static final HashMap<String, Object> context = new HashMap<String, Object>();

	Component component;

	Runnable defaultCommand;

	final HashMap<Integer, Runnable> commands = new HashMap<Integer, Runnable>();

	final HashSet<Integer> toggled = new HashSet<Integer>();

	public CommandHost(Component component) {
		this.component = component;
	}

	public static HashMap<String, Object> context() {
		return context;
	}

	public boolean isToggled(int command) {
		return toggled.contains(command);
	}
}
