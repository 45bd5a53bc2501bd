package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

/**
 * The output view's tool: dragging selects the text between where the drag
 * started and the mouse.
 */
class SelectTool implements CanvasMouseListener {

	final Host host;

	SelectTool(Host host) {
		this.host = host;
	}

	public boolean isInteractive() {
		return true;
	}

	public boolean isSelecting() {
		return Host.getDragSelection(host) != null;
	}

	@Override
	public void onPress(int mouseX, int mouseY, MouseEvent event) {
	}

	@Override
	public void onRelease(int mouseX, int mouseY, MouseEvent event) {
	}

	@Override
	public void onClick(int mouseX, int mouseY, MouseEvent event) {
	}

	@Override
	public void onMove(int mouseX, int mouseY, MouseEvent event) {
		Point start = Host.getDragStart(host);
		if (start != null) {
			int from = host.offsetOf(start);
			int to = host.offsetOf(new Point(mouseX, mouseY));
			host.output.select(Math.min(from, to), Math.max(from, to));
		}
	}

	@Override
	public void onWheel(int mouseX, int mouseY, MouseWheelEvent event) {
	}
}
