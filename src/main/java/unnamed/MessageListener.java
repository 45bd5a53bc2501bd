package unnamed;

/**
 * Hears numbered events with a message, when enabled for them.
 */
public interface MessageListener {

	boolean isEnabled(int hint);

	void onEvent(int event, String message);
}
