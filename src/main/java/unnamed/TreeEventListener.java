package unnamed;

/**
 * Hears the remote tree's events.
 */
public interface TreeEventListener {

	void onTreeEvent(TreeEvent event);

	default void onEvent(TreeEvent event) {
		onTreeEvent(event);
	}
}
