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

	final ArrayList<SessionTab> sessionTabs = new ArrayList<SessionTab>();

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

	public SessionTab addTab(SessionTab tab) {
		return insertTab(tab, pane.getTabCount());
	}

	SessionTab insertTab(SessionTab tab, int index) {
		tab.owner = this;
		sessionTabs.add(index, tab);
		pane.insertTab(tab.getTitle(), null, tab.getCurrentView(), null, index);
		pane.setTabComponentAt(index, fit(new ItemPanel(tab, this, false, true, true, 24, true)));
		pane.setSelectedIndex(index);
		return tab;
	}

	/**
	 * Puts a new view into a tab.
	 */
	public void setView(SessionTab tab, TabView view, String title) {
		int index = sessionTabs.indexOf(tab);
		tab.currentView = view;
		tab.title = title;
		pane.setComponentAt(index, view);
		((ItemPanel) pane.getTabComponentAt(index)).bindItem(tab);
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
		return pane.getSelectedIndex() < 0 ? null : sessionTabs.get(pane.getSelectedIndex());
	}

	public SessionTab getTab(TabView view) {
		for (SessionTab tab : sessionTabs) {
			if (tab.getCurrentView() == view) {
				return tab;
			}
		}
		return null;
	}

	public TabView getView() {
		return getSelectedTab().getCurrentView();
	}

	public void select(SessionTab tab) {
		pane.setSelectedIndex(sessionTabs.indexOf(tab));
	}

	SessionTab remove(SessionTab tab) {
		int index = sessionTabs.indexOf(tab);
		sessionTabs.remove(index);
		pane.removeTabAt(index);
		return tab;
	}

	/**
	 * Closes a tab and its session; the main window keeps a start tab.
	 */
	public void closeTab(SessionTab tab) {
		closeEmpty(remove(tab));
		if (tab.getCurrentView() instanceof BrowserPanel) {
			((BrowserPanel) tab.getCurrentView()).dispose();
		}
		if (tab.attachment != null) {
			tab.attachment.getSession().getPingMonitor().stop();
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
	public void moveTab(SessionTab tab, int index) {
		insertTab(remove(tab), Math.min(index, pane.getTabCount()));
	}

	/**
	 * Moves a tab into a window of its own at a point of the screen.
	 */
	public void tearOff(SessionTab tab, Point screen) {
		closeEmpty(remove(tab));
		TabBar bar = new TabBar(false);
		JFrame frame = new JFrame(tab.getTitle());
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(bar.pane);
		bar.addTab(tab);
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
			((ItemPanel) pane.getTabComponentAt(i)).bindItem(sessionTabs.get(i));
			fit((ItemPanel) pane.getTabComponentAt(i));
		}
	}
}
