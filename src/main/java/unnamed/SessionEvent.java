package unnamed;

/**
 * Something that happened to an SSH session: it connected or it closed.
 */
public class SessionEvent {

	public static final int CONNECTED = 1;

	public static final int CLOSED = 2;

	final int type;

	public SessionEvent(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
