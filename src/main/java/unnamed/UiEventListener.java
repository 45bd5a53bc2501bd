package unnamed;

/**
 * Hears the program's events, on the event thread.
 */
public interface UiEventListener {

	void handleEvent(Event event);
}
