package unnamed;

import java.awt.Frame;

/**
 * Lets a visitor see each open main window.
 */
class TabVisitTask implements Runnable {

	final TabVisitor visitor;

	TabVisitTask(TabVisitor visitor) {
		this.visitor = visitor;
	}

	@Override
	public void run() {
		for (Frame frame : Frame.getFrames()) {
			if (frame instanceof MainWindow && frame.isDisplayable()) {
				visitor.visit((MainWindow) frame);
			}
		}
	}
}
