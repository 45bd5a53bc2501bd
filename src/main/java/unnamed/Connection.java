package unnamed;

/**
 * The state of a session's connection, as its tab shows it.
 */
public class Connection {

	final ConnectionPool pool;

	public Connection(ConnectionPool pool) {
		this.pool = pool;
	}

	public boolean isOpen() {
		return pool.getClient() != null && pool.getClient().isConnected();
	}

	public boolean isPending() {
		return !pool.closed && (pool.getClient() == null || pool.getClient().isConnecting());
	}
}
