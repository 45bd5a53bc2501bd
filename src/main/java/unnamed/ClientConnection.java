package unnamed;

/**
 * A connection that the proxy closes when it stops.
 */
public interface ClientConnection {

	void close();
}
