package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * One open session of a saved record: its remote browser, and under it the
 * command line whose output the host shows.
 */
public class Session {

	public static final int STATUS_CLOSED = 0;

	public static final int STATUS_CONNECTING = 1;

	public static final int STATUS_CONNECTED = 2;

	final BrowserPanel panel;

	final SessionRecord record;

	final PingMonitor pingMonitor;

	final CompletionController controller;

	final Host host;

	final PromptTextField commandField = new PromptTextField();

	final WordCompletionPopup popup;

	final ListBarPanelAlt marks = new ListBarPanelAlt();

	final ListBarPanelAlt lost = new ListBarPanelAlt();

	final ListBarPanelAlt lastRtt = new ListBarPanelAlt();

	final LatencyGraph graph = new LatencyGraph();

	final BarChartPanel speedChart = new BarChartPanel();

	public Session(BrowserPanel panel, SessionRecord record) {
		this.panel = panel;
		this.record = record;
		pingMonitor = new PingMonitor(record.getHost());
		controller = new CompletionController(this, pingMonitor);
		pingMonitor.controller = controller;
		host = new Host(this);
		commandField.setInputPrompt("Command; Tab completes");
		ToolbarHolder toolbar = new ToolbarHolder();
		popup = new WordCompletionPopup(host, toolbar, commandField);
		panel.getClientSource().inputTarget = commandField;
		JPanel line = new JPanel(new BorderLayout());
		line.add(commandField, BorderLayout.CENTER);
		line.add(toolbar.getButton(), BorderLayout.EAST);
		JPanel strip = new JPanel(new BorderLayout());
		strip.add(new JScrollPane(host.output), BorderLayout.CENTER);
		strip.add(line, BorderLayout.SOUTH);
		strip.add(monitorPanel(), BorderLayout.NORTH);
		panel.add(strip, "dock south");
	}

	/**
	 * The ping strip, loss and last-RTT bars, the latency graph and the chart of
	 * the transfer speed, side by side.
	 */
	JPanel monitorPanel() {
		marks.setShowItemMarks(true);
		lost.setShowProgress(true);
		lastRtt.setShowSpeed(true);
		JPanel bars = new JPanel(new GridLayout(3, 1));
		for (ListBarPanelAlt bar : new ListBarPanelAlt[] { marks, lost, lastRtt }) {
			bar.setSource(this);
			bars.add(bar);
			pingMonitor.addView(bar);
		}
		marks.setText("Ping " + record.getHost());
		lost.setText("Lost");
		lastRtt.setText("Last RTT");
		graph.setData(pingMonitor, getName(), pingMonitor.getReplies(), 0);
		speedChart.setData(pingMonitor, panel.speedStats, "Transfer speed");
		pingMonitor.addView(graph);
		pingMonitor.addView(speedChart);
		JPanel monitor = new JPanel(new GridLayout(1, 3, 4, 0));
		monitor.add(bars);
		monitor.add(graph);
		monitor.add(speedChart);
		monitor.setPreferredSize(new Dimension(600, 60));
		return monitor;
	}

	public CompletionController getController() {
		return controller;
	}

	public PingMonitor getPingMonitor() {
		return pingMonitor;
	}

	public String getName() {
		return record.getName();
	}

	public Connection getConnection() {
		return panel.getConnection() == null ? null : new Connection(panel.getConnection());
	}

	public int getStatus() {
		Connection connection = getConnection();
		return connection == null || !connection.isOpen() && !connection.isPending() ? STATUS_CLOSED
				: connection.isOpen() ? STATUS_CONNECTED : STATUS_CONNECTING;
	}
}
