package unnamed;

/**
 * Hears numbered events with a message, when enabled for them.
 */
public interface Listener2 {

	boolean isEnabled(int hint);

	void onEvent(int event, String message);
}
