package unnamed;

import java.util.ArrayList;

/**
 * Bytes a second that a session's transfers moved, down and up, for the last
 * 300 seconds.
 */
public class SpeedStats {

	static final int CAPACITY = 300;

	final ArrayList<Long> down = new ArrayList<Long>();

	final ArrayList<Long> up = new ArrayList<Long>();

	long second = System.currentTimeMillis() / 1000 - 1;

	public synchronized void add(boolean download, long bytes) {
		roll();
		ArrayList<Long> history = download ? down : up;
		history.set(history.size() - 1, history.get(history.size() - 1) + bytes);
	}

	/**
	 * Starts a sample for each second that has begun since the last one.
	 */
	void roll() {
		long now = System.currentTimeMillis() / 1000;
		second = Math.max(second, now - CAPACITY);
		for (; second < now; second++) {
			down.add(0L);
			up.add(0L);
			if (down.size() > CAPACITY) {
				down.remove(0);
				up.remove(0);
			}
		}
	}

	public synchronized ArrayList<Long> copyDownloadHistory() {
		roll();
		return new ArrayList<Long>(down);
	}

	public synchronized ArrayList<Long> copyUploadHistory() {
		roll();
		return new ArrayList<Long>(up);
	}
}
