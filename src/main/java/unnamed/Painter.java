package unnamed;

import java.awt.Graphics;

/**
 * What a CanvasBuffer paints into its buffer.
 */
public interface Painter {

	void paint(Graphics g);

	default void drawGraph(Graphics g) {
	}

	default void drawChart(Graphics g) {
	}
}
