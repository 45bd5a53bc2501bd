package unnamed;

/**
 * The tunnel server's reply codes.
 */
public class StatusCodes {

	public static final int OK = 1;

	public static final int FAILED = 2;
}
