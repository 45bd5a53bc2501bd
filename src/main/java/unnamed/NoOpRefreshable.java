package unnamed;

/**
 * The library view until the main window holds one.
 */
class NoOpRefreshable implements Refreshable {

	@Override
	public void refresh() {
	}
}
