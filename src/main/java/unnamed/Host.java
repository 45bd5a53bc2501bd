package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;


/**
 * Where a session's command lines run: it stands in for a terminal, showing
 * each line's output as plain text, where a drag selects text and scrolls
 * past the edges.
 */
public class Host {

	final Session session;

	final JTextArea output = new JTextArea(6, 80);

	final SelectTool tool = new SelectTool(this);

	long lastEventTime;

	boolean dragEnabled = true;

	DragSelection dragSelection;

	Point dragStart;

	public Host(Session session) {
		this.session = session;
		output.setEditable(false);
		output.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		output.addMouseMotionListener(new AutoScrollDragListener(this));
		output.addMouseMotionListener(new ForwardingMouseMotionListener(this, tool));
		output.addMouseListener(new DragEndListener(this));
	}

	public static SelectTool getActiveTool(Host host) {
		return host.tool;
	}

	public static DragSelection getDragSelection(Host host) {
		return host.dragSelection;
	}

	public static void setDragSelection(Host host, DragSelection selection) {
		host.dragSelection = selection;
	}

	public static Point getDragStart(Host host) {
		return host.dragStart;
	}

	public static void setDragStart(Host host, Point start) {
		host.dragStart = start;
	}

	/**
	 * Scrolls the output by lines.
	 */
	public static void scrollBy(Host host, int lines) {
		Rectangle visible = host.output.getVisibleRect();
		visible.y += lines * host.lineHeight();
		host.output.scrollRectToVisible(visible);
	}

	public boolean acceptsEvent(MouseEvent event) {
		return event.getSource() == output;
	}

	public boolean acceptsDrag(MouseEvent event) {
		return acceptsEvent(event) && SwingUtilities.isLeftMouseButton(event);
	}

	/**
	 * A point of the view as (column, line) of the text.
	 */
	public Point toModelPoint(Point point) {
		FontMetrics metrics = output.getFontMetrics(output.getFont());
		return new Point(Math.max(0, point.x / metrics.charWidth('m')), Math.max(0, point.y / lineHeight()));
	}

	int lineHeight() {
		return output.getFontMetrics(output.getFont()).getHeight();
	}

	int offsetOf(Point model) {
		try {
			int line = Math.min(model.y, output.getLineCount() - 1);
			return Math.min(output.getLineStartOffset(line) + model.x, output.getLineEndOffset(line));
		} catch (BadLocationException e) {
			return 0;
		}
	}

	public int getViewHeight() {
		return output.getVisibleRect().height;
	}

	public void repaint() {
		output.repaint();
	}

	public Session getSession() {
		return session;
	}

	/**
	 * The folder the browser shows, where the lines run.
	 */
	public FolderNode getLocation() {
		FolderNode folder = session.panel.tree.getCurrentFolder();
		return folder != null ? folder : new FolderNode("", session.panel.getConnection().getPath());
	}

	/**
	 * Runs a line on the session, in the shown folder.
	 */
	public void submitText(String text, boolean enter) {
		AppContext.executor.execute(new SubmitTask(this, text, getLocation().getPath()));
	}
}
