package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs tasks in the background, or later on the event thread.
 */
public class Scheduler {

	final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2, new DaemonThreads());

	public void execute(Runnable task) {
		pool.execute(task);
	}

	/**
	 * Runs a task in the background every period, in milliseconds, from now on.
	 */
	public ScheduledTask scheduleRepeating(Runnable task, int period) {
		return new ScheduledTask(pool.scheduleAtFixedRate(task, 0, period, TimeUnit.MILLISECONDS));
	}

	public void scheduleDelayed(Runnable task, int delay) {
		pool.schedule(task, delay, TimeUnit.MILLISECONDS);
	}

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
