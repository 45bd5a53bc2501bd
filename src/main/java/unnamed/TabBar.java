package unnamed;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The tabs of a window, each with an ItemPanel header: its title, the state
 * of its session, its count and a close button. Tabs are reordered, or moved
 * to a window of their own, by dragging their grip.
 */
public class TabBar implements ActionListener {

	static final DragController dragController = new DragController();

	final ArrayList<SessionTab> revisions = new ArrayList<SessionTab>();

	final DragWindow dragWindow = new DragWindow();

	final JTabbedPane pane = new JTabbedPane();

	final boolean main;

	ItemPanel dropTarget;

	boolean dragging;

	public TabBar(boolean main) {
		this.main = main;
		if (main) {
			dragController.target = this;
		}
		new Timer(1000, this).start();
	}

	public static DragController getDragController() {
		return dragController;
	}

	public SessionTab addTab(SessionTab revision) {
		return insertTab(revision, pane.getTabCount());
	}

	SessionTab insertTab(SessionTab revision, int index) {
		revision.owner = this;
		revisions.add(index, revision);
		pane.insertTab(revision.getTitle(), null, revision.getCurrentView(), null, index);
		pane.setTabComponentAt(index, fit(new ItemPanel(revision, this, false, true, true, 24, true)));
		pane.setSelectedIndex(index);
		return revision;
	}

	/**
	 * Puts a new view into a tab.
	 */
	public void setView(SessionTab revision, TabView view, String title) {
		int index = revisions.indexOf(revision);
		revision.currentView = view;
		revision.title = title;
		pane.setComponentAt(index, view);
		((ItemPanel) pane.getTabComponentAt(index)).bindItem(revision);
		fit((ItemPanel) pane.getTabComponentAt(index));
	}

	/**
	 * A header is a label with a layout: its size is what its layout needs.
	 */
	static ItemPanel fit(ItemPanel header) {
		header.setPreferredSize(null);
		header.setPreferredSize(header.getLayout().preferredLayoutSize(header));
		header.revalidate();
		return header;
	}

	public SessionTab getSelectedTab() {
		return pane.getSelectedIndex() < 0 ? null : revisions.get(pane.getSelectedIndex());
	}

	public SessionTab getTab(TabView view) {
		for (SessionTab revision : revisions) {
			if (revision.getCurrentView() == view) {
				return revision;
			}
		}
		return null;
	}

	public TabView getView() {
		return getSelectedTab().getCurrentView();
	}

	public void select(SessionTab revision) {
		pane.setSelectedIndex(revisions.indexOf(revision));
	}

	SessionTab remove(SessionTab revision) {
		int index = revisions.indexOf(revision);
		revisions.remove(index);
		pane.removeTabAt(index);
		return revision;
	}

	/**
	 * Closes a tab and its session; the main window keeps a start tab.
	 */
	public void closeTab(SessionTab revision) {
		closeEmpty(remove(revision));
		if (revision.getCurrentView() instanceof BrowserPanel) {
			((BrowserPanel) revision.getCurrentView()).dispose();
		}
		if (revision.attachment != null) {
			revision.attachment.getSession().getPingMonitor().stop();
		}
	}

	/**
	 * When its last tab is gone, the main window gets a start tab and
	 * another window closes.
	 */
	void closeEmpty(SessionTab removed) {
		if (pane.getTabCount() == 0) {
			if (main) {
				addTab(new SessionTab("Start", new EmptyView()));
			} else {
				SwingUtilities.getWindowAncestor(pane).dispose();
			}
		}
	}

	/**
	 * Moves a tab to another place of this bar.
	 */
	public void moveTab(SessionTab revision, int index) {
		insertTab(remove(revision), Math.min(index, pane.getTabCount()));
	}

	/**
	 * Moves a tab into a window of its own at a point of the screen.
	 */
	public void tearOff(SessionTab revision, Point screen) {
		closeEmpty(remove(revision));
		TabBar bar = new TabBar(false);
		JFrame frame = new JFrame(revision.getTitle());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(bar.pane);
		bar.addTab(revision);
		frame.setBounds(screen.x, screen.y, 800, 550);
		frame.setVisible(true);
	}

	public DragWindow getDragWindow() {
		return dragWindow;
	}

	public boolean isCountVisible() {
		return AppContext.getInstance().getSettings().isCounting();
	}

	public boolean isDraggable() {
		return true;
	}

	public ItemPanel getDropTarget() {
		return dropTarget;
	}

	public void setDropTarget(ItemPanel dropTarget) {
		this.dropTarget = dropTarget;
	}

	public Point getMousePosition() {
		return pane.getMousePosition();
	}

	public boolean isDragging() {
		return dragging;
	}

	/**
	 * Each second the headers show their sessions' state again.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		for (int i = 0; i < pane.getTabCount(); i++) {
			((ItemPanel) pane.getTabComponentAt(i)).bindItem(revisions.get(i));
			fit((ItemPanel) pane.getTabComponentAt(i));
		}
	}
}
