package unnamed;

import java.util.concurrent.Future;

/**
 * A repeating task of the Scheduler.
 */
public class ScheduledTask {

	final Future<?> future;

	ScheduledTask(Future<?> future) {
		this.future = future;
	}

	public void cancel() {
		future.cancel(false);
	}
}
