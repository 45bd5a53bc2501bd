package unnamed;

import javax.swing.SwingUtilities;

/**
 * Hands work to every open main window, on the event thread.
 */
public class Workspace {

	public Workspace getTaskQueue() {
		return this;
	}

	public void submit(TabVisitor visitor) {
		SwingUtilities.invokeLater(new TabVisitTask(visitor));
	}
}
