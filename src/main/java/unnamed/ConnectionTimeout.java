package unnamed;

/**
 * How long a connection may take, in milliseconds.
 */
public class ConnectionTimeout {

	public static int limit = 15000;
}
