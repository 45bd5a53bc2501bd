package unnamed;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * The per-session hub of its host: the pings to it, the views that show them,
 * and the command words and the cache of listed folders that the command line
 * completes from.
 */
public class PingMonitor implements PingListener {

	static final String[] cachedArgs = new String[0];

	final String host;

	final PingTask pingTask;

	final ArrayList<Component> views = new ArrayList<Component>();

	final HashMap<String, ArrayList<TreeItem>> cache = new HashMap<String, ArrayList<TreeItem>>();

	final HashMap<String, Long> fetchTimes = new HashMap<String, Long>();

	ArrayList<TreeItem> words = new ArrayList<TreeItem>();

	CompletionController controller;

	public PingMonitor(String host) {
		this.host = host;
		pingTask = new PingTask(host);
		pingTask.setListener(this);
	}

	/**
	 * Pings the host once a second.
	 */
	public void start() {
		try {
			pingTask.start();
		} catch (Exception ex) {
			Logger.log("ping not started: " + ex);
		}
	}

	public void stop() {
		pingTask.setStopped(true);
		pingTask.reset();
	}

	public void addView(Component view) {
		views.add(view);
	}

	@Override
	public void onEvent(PingEvent event) {
		for (Component view : views) {
			view.repaint();
		}
	}

	public ArrayList getReplies() {
		return pingTask.getReplyCache().getReplies();
	}

	/**
	 * The number of lost pings among the kept ones.
	 */
	public int getOkCount() {
		return pingTask.getReplyCache().timeoutCount;
	}

	/**
	 * The last round-trip time, in milliseconds.
	 */
	public int getLastTtl() {
		return pingTask.getReplyCache().getLastId();
	}

	public static String[] getCachedArgs() {
		return cachedArgs;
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
