package unnamed;

import java.util.ArrayList;

/**
 * The entries of what was removed from the library.
 */
public class History {

	final ArrayList<String> entries = new ArrayList<String>();

	public void add(String id, String name, HistoryType type) {
		entries.add(type + " " + name + " " + id);
		Logger.log(entries.get(entries.size() - 1));
	}
}
