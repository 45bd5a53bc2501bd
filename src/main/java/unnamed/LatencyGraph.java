/*
 * Paints a bar chart of echo round-trip times, with the newest sample at the right edge and older
 * ones stepping left. setData stores the monitor, title, sample list and mode, then requests a
 * repaint. paintComponent passes painting to the CanvasBuffer delegate when
 * RenderOptions.useBuffer is set, and otherwise calls drawGraph. drawGraph scans a copy of the
 * samples for the largest and smallest round-trip times, scales each bar between them, and then
 * draws dashed grid lines labelled with the maximum, the midpoint and the baseline, followed by
 * the borders.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JLabel;

import org.icmp4j.EchoRequest;
import org.core.AppException;

/**
 * Graph of the ping samples, painted either directly or through a buffering
 * delegate.
 */
public class LatencyGraph extends JLabel implements Painter {

	private static final long serialVersionUID = -6379383194147665753L;

	/**
	 * Built with this component as both constructor arguments.
	 */
	CanvasBuffer delegate;
	PingMonitor source;

	ArrayList<EchoRequest> samples;
	/**
	 * In mode 0 the minimum starts at 0 and round-trip times cannot go lower, so the baseline
	 * stays 0. Any other mode starts it at 500, making the baseline the lowest successful time,
	 * capped at 500.
	 */
	int mode;

	// Display options
	int topMargin;
	int leftMargin;
	int bottomMargin;
	
	Color okColor;
	Color barColor;
	Color gridColor;
	Color clearColor;
	
	GradientPaint backgroundPaint;
	BufferedImage offscreenImage;

	Stroke solidStroke;
	Stroke dashedStroke;
	Stroke barStroke;

	String title;

	/**
	 * Horizontal pixels between bar columns, used both to place bars and to limit how many samples
	 * are scanned.
	 */
	int barSpacing = 2;

	LatencyGraph() {
		boolean B = FlowFlags.getFirst();
		dashedStroke = new BasicStroke(1, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER, 1, new float[] { 1, 3 }, 0);
		solidStroke = new BasicStroke();

		// getHeight() is read here in the constructor, so the gradient ends at whatever height the
		// component has at construction.
		backgroundPaint = new GradientPaint(0, 0, new Color(205, 245, 245, 0),
				0, getHeight(), new Color(225, 255, 250, 70));
		

		offscreenImage = null;

		delegate = new CanvasBuffer(this, this);

		topMargin = 17;
		leftMargin = 30;
		bottomMargin = 15;
		gridColor = new Color(150, 150, 150, 150);
		clearColor = new Color(240, 240, 240);
		barStroke = new BasicStroke(2.001f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER, 1, new float[] { 1, 0 }, 0);
		okColor = new Color(20, 100, 20, 90);
		barColor = new Color(60, 130, 210, 80);

		setOpaque(false);
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		if (AppException.isSet())
			return;
		FlowFlags.setFirst(!B);
	}

	public void setData(PingMonitor source, String title, ArrayList<EchoRequest> samples,
			int mode) {
		this.title = title;
		this.source = source;
		this.samples = samples;
		this.mode = mode;
		repaint();
	}

	@Override
	public void paintComponent(Graphics g) {
		boolean B = FlowFlags.getFirst();
		if (RenderOptions.useBuffer) {
			// Paint through the buffering delegate
			delegate.paint(g);
			if (B)
				return;
		}

		drawGraph(g);
	}

	@Override
	public void drawGraph(Graphics g) {
		Color c = new Color(255, 0, 0, 0);
		Graphics2D g2 = (Graphics2D) g;

		g2.setColor(clearColor);
		boolean B = FlowFlags.getSecond();

		// Background gradient
		g2.setPaint(backgroundPaint);

		// With no source set, nothing beyond colour and paint setup is drawn.
		if (source == null) {
			return;
		}

		long maxPing = 0;
		long minPing = 500;

		// Mode 0 starts both bounds at zero
		switch (mode) {
		case 0:
			maxPing = 0;
			minPing = 0;
			break;

		}

		// Gather minimum/maximum information from the samples that fit
		ArrayList<EchoRequest> list = (ArrayList<EchoRequest>) samples.clone();
		int pings = 0;

		// Samples are scanned newest first. With width 230 and leftMargin 30, at most 100 fit, and
		// the scan stops after the 101st.
		for (int x = 0; x < list.size(); x++) {
			// Read the list in reverse

			if (x > (getWidth() - leftMargin) / barSpacing) {
			}

			EchoRequest tr = list.get(list.size() - x - 1);
			// If this ping represents the highest ping seen
			// so far, adjust the axis to compensate

			if (tr.getRtt() > maxPing) {
				maxPing = tr.getRtt();
			}
				// Only successful pings set the minimum

				if (tr.isSuccess() && tr.getRtt() < minPing) {
					minPing = tr.getRtt();
				}

			pings++;

			// Stop once there is no more room for bars
			if (pings > (getWidth() - leftMargin) / barSpacing) {
				if (! B) {
					break;
				}
			}

			if (B)
				break;
		}

		long baseline = 0, range = 0;

		baseline = minPing;

		// For example, successful times 40, 60 and 100 with a mode other than 0 give baseline 40
		// and range 60.
		range = maxPing - baseline;

		int i = 0;
		int height = (getHeight() - bottomMargin);

		// Graph is painted from the right side, newest sample first

		i = list.size() - 1;

		int x = 0;
		int y = 0;

		x = getWidth();

		int ping = 0;
		int column = 0;

		g2.setStroke(barStroke);

		while (i > -1) {
			if (i > list.size() - 1) {
				break;
			}

			EchoRequest tr = list.get(i);

			x = getWidth() - (column * barSpacing) - 2;

			// Continuing the example with a height of 85, a time of 70 gives ping 30, bar 30/60·85
			// = 42, so the line runs from the bottom up to y = 43.
			ping = (int) (tr.getRtt() - (minPing));

			if (ping < 0) {
				ping = 0;
			}

			int bar = ping;

			// If every sample has the same time, range is 0, 0/0f is NaN, and the cast gives a bar
			// of 0.
			bar = (int) ((bar / (float) range) * (height));

			y = 0 + ((height) - bar);

			bar: {
				if (tr.isSuccess()) {
					int barWidth = 0;

					g2.setColor(barColor);
					g2.drawLine(x, getHeight() - barWidth, x, y);

					if (! B)
						break bar;
				}
				// Failed samples get a full-height line in c, whose alpha is 0.
				g2.setColor(c);
				g2.drawLine(x, getHeight() - 0, x, 0);
			}

			// Stops once a column would fall inside the left margin reserved for labels.
			if (x < leftMargin) {
				if (! B)
					break;
			}

			column++;
			i--;
			if (B)
				break;
		}

		g2.setStroke(solidStroke);

		Color labelColor = new Color(0, 0, 0, 230);

		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB);

		// Tick lines and labels are drawn last, over the bars
		int axis = 1;

		g2.setStroke(dashedStroke);
		g2.setColor(gridColor);
		g2.drawLine(getWidth(), axis, leftMargin - 5, axis);

		g2.setColor(labelColor);

		g2.drawString(maxPing + "", 3, 10);

		//
		// Middle
		//

		axis = (getHeight() - bottomMargin) / 2 + 1;

		g2.setStroke(dashedStroke);
		g2.setColor(gridColor);
		g2.drawLine(getWidth(), axis, leftMargin - 5, axis);

		g2.setColor(labelColor);
		// The midpoint is computed as a float, and every occurrence of removedPart is then
		// stripped from its text.
		String tN = (((baseline + (maxPing)) / 2.0f) + "").replace(
				LatencyGraph.removedPart, "");
		g2.drawString(tN + "", 3, axis + 4);

		//
		// Baseline
		//

		axis = getHeight() - bottomMargin - 1;

		g2.setStroke(dashedStroke);
		g2.setColor(gridColor);
		g2.drawLine(getWidth(), axis, leftMargin - 5, axis);

		g2.setColor(labelColor);
		tN = baseline + "";
		g2.drawString(tN, 3, axis + 4);

		// Draw pane borders (on top)

		g2.setStroke(solidStroke);
		g2.setColor(new Color(70, 130, 150, 100));
		// Bottom
		g2.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight()
				- 1);

		// Right
		g2.setColor(new Color(210, 225, 230));
		g2.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
	}

	/**
	 * Built once at class load from a two-character literal.
	 */
	private static final String removedPart;
	static {
		char[] shortString = " d".toCharArray();
		int n = shortString.length;
		int t = 0;
		int t2 = 59;
		byte m;
		if (n > 1)
			m = 1;
		else
			m = 0;
		while (true) {
			if (m == 0) {
				char ci = shortString[t];
				byte mi;
				switch (t % 7) {
				case 0:
					mi = 53;
					break;
				case 1:
					mi = 111;
					break;
				case 2:
					mi = 39;
					break;
				case 3:
					mi = 105;
					break;
				case 4:
					mi = 90;
					break;
				case 5:
					mi = 102;
					break;
				default:
					mi = 15;
				}
				// Each character is XORed with t2 combined with a key chosen by its position
				// modulo 7.
				shortString[t] = (char) (ci ^ (t2 ^ mi));
				t++;
				m = 1;
				continue;
			}
			if (n <= t)
				break;
			else
				m = 0;
		}
		removedPart = new String(shortString).intern();
	}
}
