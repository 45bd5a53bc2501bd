package unnamed;

/**
 * A remote file operation failed; the code is the SFTP status.
 */
public class FileException extends Exception {

	final int code;

	public FileException(int code, String message) {
		super(message);
		this.code = code;
	}
}
