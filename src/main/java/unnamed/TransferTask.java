package unnamed;

import java.io.File;

/**
 * One file copied between this machine and a session, on a channel of the
 * session's transfer pool.
 */
public class TransferTask implements Runnable {

	final ConnectionPool pool;

	final SessionRecord record;

	final String sourceBase;

	final String targetBase;

	final String sourceFile;

	final String targetFile;

	final boolean download;

	long size;

	Runnable completion;

	boolean openWhenDone;

	BrowserPanel panel;

	volatile boolean done;

	Exception error;

	public TransferTask(ConnectionPool pool, SessionRecord record, String sourceBase, String targetBase, String sourceFile,
			String targetFile, boolean download) {
		this.pool = pool;
		this.record = record;
		this.sourceBase = sourceBase;
		this.targetBase = targetBase;
		this.sourceFile = sourceFile;
		this.targetFile = targetFile;
		this.download = download;
	}

	@Override
	public void run() {
		try {
			pool.ensureConnected();
			if (pool.sessionQueue.isEmpty()) {
				pool.returnSession();
			}
			SftpChannel session = pool.acquireSession();
			try {
				if (download) {
					new File(targetFile).getParentFile().mkdirs();
					session.download(sourceFile, targetFile, new TransferMeter(pool.getCallback().speedStats, true));
				} else {
					session.upload(sourceFile, targetFile, new TransferMeter(pool.getCallback().speedStats, false), 0);
				}
			} finally {
				pool.addSession(session);
			}
			Logger.log((download ? "downloaded " : "uploaded ") + sourceFile + " to " + targetFile);
			if (openWhenDone) {
				ComponentFactory.openFile(new File(targetFile));
			}
			if (completion != null) {
				completion.run();
			}
		} catch (Exception e) {
			error = e;
			Logger.log("transfer of " + sourceFile + " failed: " + e);
		}
		done = true;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setCompletion(Runnable completion) {
		this.completion = completion;
	}

	public void setOpenWhenDone(boolean openWhenDone) {
		this.openWhenDone = openWhenDone;
	}

	public void setPanel(BrowserPanel panel) {
		this.panel = panel;
	}
}
