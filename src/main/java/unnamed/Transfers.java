package unnamed;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The queue of file transfers, run one after another, and the local copies
 * of remote files opened for editing.
 */
public class Transfers {

	final ThreadPoolExecutor queue = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new DaemonThreads());

	final HashMap<String, Integer> copies = new HashMap<String, Integer>();

	public void enqueue(TransferTask task) {
		queue.execute(task);
	}

	public boolean isPending() {
		return queue.getActiveCount() > 0 || !queue.getQueue().isEmpty();
	}

	/**
	 * The number of the local copy of a remote file: the one it had, else how
	 * many other open files have its name.
	 */
	public synchronized int getCopyIndex(String fileName, String remotePath, SessionRecord record) {
		Integer index = copies.get(record.getId() + remotePath);
		if (index != null) {
			return index;
		}
		int count = 0;
		for (String key : copies.keySet()) {
			if (ComponentFactory.getFileName(key).equals(fileName)) {
				count++;
			}
		}
		return count;
	}

	public synchronized void registerCopy(String fileName, String remotePath, SessionRecord record, int index) {
		copies.put(record.getId() + remotePath, index);
	}
}
