package unnamed;

/**
 * Hands a session's events to its listener.
 */
public class EventHandler {

	SessionApi listener;

	public void setListener(SessionApi listener) {
		this.listener = listener;
	}

	public void fire(SessionEvent event) {
		if (listener != null) {
			listener.onEvent(event);
		}
	}
}
