package unnamed;

/**
 * Keeps a pool's session alive: asks for the working directory every 30
 * seconds until the pool is closed.
 */
class RepeatingTask implements Runnable {

	static long interval = 30000;

	final ConnectionPool pool;

	RepeatingTask(ConnectionPool pool) {
		this.pool = pool;
	}

	@Override
	public void run() {
		while (pool.running && !pool.closed) {
			try {
				Thread.sleep(interval);
				if (!pool.closed) {
					pool.currentDirectory();
				}
			} catch (Exception e) {
				Logger.log("keep-alive: " + e);
			}
		}
	}
}
