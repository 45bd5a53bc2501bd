package unnamed;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches local copies of remote files: when one changes, its upload is
 * queued again.
 */
public class FileWatcher implements Runnable {

	final ConcurrentHashMap<String, TransferTask> uploads = new ConcurrentHashMap<String, TransferTask>();

	final ConcurrentHashMap<String, Long> times = new ConcurrentHashMap<String, Long>();

	boolean started;

	public synchronized void watch(String path, TransferTask upload) {
		times.put(path, new File(path).lastModified());
		uploads.put(path, upload);
		if (!started) {
			started = true;
			AppContext.executor.execute(this);
		}
	}

	@Override
	public void run() {
		while (true) {
			for (String path : uploads.keySet()) {
				long modified = new File(path).lastModified();
				if (modified != times.get(path)) {
					boolean created = times.get(path) == 0;
					times.put(path, modified);
					if (!created) {
						AppContext.getInstance().getTransfers().enqueue(uploads.get(path));
					}
				}
			}
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
