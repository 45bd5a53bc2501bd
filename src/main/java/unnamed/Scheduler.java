package unnamed;

import javax.swing.SwingUtilities;

/**
 * Runs tasks in the background, or later on the event thread.
 */
public class Scheduler {

	public void schedule(Runnable task) {
		AppContext.executor.execute(task);
	}

	public void invokeLater(Runnable task) {
		SwingUtilities.invokeLater(task);
	}
}
