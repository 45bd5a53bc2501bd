package unnamed;

/**
 * Hands an event to the listeners, on the event thread.
 */
class EventDeliveryTask implements Runnable {

	final AppContext owner;

	final Event event;

	EventDeliveryTask(AppContext owner, Event event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public void run() {
		for (UiEventListener listener : owner.listeners) {
			listener.handleEvent(event);
		}
	}
}
