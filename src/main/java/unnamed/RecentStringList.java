package unnamed;

import java.util.ArrayList;

/**
 * Values chosen lately, newest first.
 */
public class RecentStringList {

	final ArrayList<String> values = new ArrayList<String>();

	public void add(String value) {
		values.remove(value);
		values.add(0, value);
	}

	public void remove(String value) {
		values.remove(value);
	}
}
