package unnamed;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs tasks in the background, or later on the event thread.
 */
public class Scheduler {

	public void schedule(Runnable task) {
		AppContext.executor.execute(task);
	}

	/**
	 * Runs a task once on the event thread after a delay in milliseconds.
	 */
	public void schedule(Runnable task, int delay) {
		Timer timer = new Timer(delay, new ScheduledRun(task));
		timer.setRepeats(false);
		timer.start();
	}

	public void invokeLater(Runnable task) {
		SwingUtilities.invokeLater(task);
	}
}
