package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs a task when its timer fires.
 */
class ScheduledRun implements ActionListener {

	final Runnable task;

	ScheduledRun(Runnable task) {
		this.task = task;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		task.run();
	}
}
