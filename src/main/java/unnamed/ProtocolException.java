package unnamed;

/**
 * Data that does not follow the protocol.
 */
public class ProtocolException extends Exception {

	public ProtocolException(String message) {
		super(message);
	}

	public ProtocolException(String message, Throwable cause) {
		super(message, cause);
	}
}
