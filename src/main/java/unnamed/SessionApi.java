package unnamed;

/**
 * Hears what happens to an SSH session.
 */
public interface SessionApi {

	void onEvent(SessionEvent event);
}
