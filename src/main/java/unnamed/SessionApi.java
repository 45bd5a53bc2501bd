package unnamed;

/**
 * Hears what happens to an SSH session.
 */
public interface SessionApi {

	void onEvent(Event2 event);
}
