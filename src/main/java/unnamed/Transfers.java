package unnamed;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * The queue of file transfers, run one after another, and the local copies
 * of remote files opened for editing.
 */
public class Transfers {

	final ExecutorService queue = Executors.newSingleThreadExecutor(new DaemonThreads());

	final HashMap<String, Integer> copies = new HashMap<String, Integer>();

	public void enqueue(TransferTask task) {
		queue.execute(task);
	}

	public boolean isPending() {
		return ((ThreadPoolExecutor) queue).getActiveCount() > 0 || !((ThreadPoolExecutor) queue).getQueue().isEmpty();
	}

	/**
	 * The number of the local copy of a remote file: the one it had, else how
	 * many other open files have its name.
	 */
	public synchronized int getCopyIndex(String fileName, String remotePath, FileRecord2 record) {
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

	public synchronized void registerCopy(String fileName, String remotePath, FileRecord2 record, int index) {
		copies.put(record.getId() + remotePath, index);
	}
}
