package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * The per-session hub of its host: the command words and the cache of
 * listed folders that the command line completes from.
 */
public class PingMonitor {

	final String host;

	final HashMap<String, ArrayList<TreeItem>> cache = new HashMap<String, ArrayList<TreeItem>>();

	final HashMap<String, Long> fetchTimes = new HashMap<String, Long>();

	ArrayList<TreeItem> words = new ArrayList<TreeItem>();

	Controller2 controller;

	public PingMonitor(String host) {
		this.host = host;
	}

	/**
	 * Loads the command words: the programs in /bin and /usr/bin.
	 */
	public void refresh() {
		TreeSet<String> names = new TreeSet<String>();
		for (String dir : new String[] { "/bin/", "/usr/bin/" }) {
			controller.load(dir);
			for (TreeItem item : (ArrayList<TreeItem>) getCached(dir)) {
				if (!item.getName().endsWith("/")) {
					names.add(item.getName());
				}
			}
		}
		ArrayList<TreeItem> loaded = new ArrayList<TreeItem>();
		for (String name : names) {
			loaded.add(new TreeItem(name, name));
		}
		words = loaded;
	}

	public ArrayList<TreeItem> getWords() {
		return words;
	}

	/**
	 * The remote home folder, for "~".
	 */
	public String getAgent() {
		return controller.session.panel.getConnection().getPath();
	}

	public synchronized Long getFetchTime(String dir) {
		return fetchTimes.get(dir);
	}

	public synchronized void invalidate(String dir) {
		cache.remove(dir);
		fetchTimes.remove(dir);
	}

	public synchronized ArrayList getCached(String dir) {
		return cache.get(dir);
	}

	public synchronized void putCached(String dir, ArrayList items) {
		cache.put(dir, items);
		fetchTimes.put(dir, System.currentTimeMillis());
	}
}
