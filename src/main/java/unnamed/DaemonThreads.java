package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the background threads daemons, so that they never keep the program
 * running.
 */
class DaemonThreads implements ThreadFactory {

	@Override
	public Thread newThread(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		return thread;
	}
}
