package unnamed;

import java.awt.event.MouseAdapter;

/**
 * The transfer chart's mouse listener; no line gives a click a duty.
 */
class ChartMouseListener extends MouseAdapter {

	final BarChartPanel chart;

	ChartMouseListener(BarChartPanel chart) {
		this.chart = chart;
	}
}
