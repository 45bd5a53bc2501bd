package unnamed;

import java.awt.Point;

/**
 * A selection dragged on the output view, in model coordinates (column,
 * line).
 */
public class DragSelection {

	final Point start;

	Point end;

	public DragSelection(Point start) {
		this.start = start;
		this.end = start;
	}

	public void update(Point end) {
		this.end = end;
	}
}
