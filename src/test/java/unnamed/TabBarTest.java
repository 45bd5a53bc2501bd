package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TabBarTest {

	static SftpServer server;

	static MainWindow window;

	static TabBar tabs;

	@BeforeAll
	static void twoSessionTabs() throws Exception {
		server = new SftpServer();
		SwingUtilities.invokeAndWait(() -> {
			window = new MainWindow();
			window.setVisible(true);
			tabs = window.getTabManager();
		});
		for (String name : new String[] { "first", "second" }) {
			SessionRecord record = server.record("secret");
			record.setName(name);
			record.setDirectory(Paths.dataDir);
			AppContext.getInstance().getFileManager().storeDocument(record, -1, false);
			SwingUtilities.invokeAndWait(() -> window.openFile(record.getFile(), false));
		}
		Waits.until(() -> tabs.sessionTabs.size() == 3 && tabs.sessionTabs.get(2).getAttachment().getSession().getConnection().isOpen()
				&& !tabs.sessionTabs.get(1).getAttachment().getSession().getPingMonitor().getWords().isEmpty()
				&& !tabs.sessionTabs.get(2).getAttachment().getSession().getPingMonitor().getWords().isEmpty());
	}

	@AfterAll
	static void stop() throws Exception {
		for (SessionTab tab : tabs.sessionTabs) {
			if (tab.getCurrentView() instanceof BrowserPanel) {
				((BrowserPanel) tab.getCurrentView()).dispose();
			}
		}
		server.close();
	}

	static ItemPanel header(int index) {
		return (ItemPanel) tabs.pane.getTabComponentAt(index);
	}

	@Test
	void theHeaderDotFollowsTheSession() throws Exception {
		SessionRecord record = server.record("secret");
		ConnectionPool pool = new ConnectionPool(record, null, ConnectionPool.STATE_ACTIVE);
		SessionTab[] tab = new SessionTab[1];
		SwingUtilities.invokeAndWait(() -> {
			BrowserPanel panel = new BrowserPanel();
			panel.setClientSource(new ClientSource());
			panel.connection = pool;
			tab[0] = new SessionTab("watched", panel);
			tab[0].attachment = new Attachment(new Session(panel, record));
			tabs.addTab(tab[0]);
		});
		Waits.until(() -> header(tabs.sessionTabs.indexOf(tab[0])).indicator.getForeground().equals(new Color(100, 220, 20, 230)));
		pool.start();
		Waits.until(() -> header(tabs.sessionTabs.indexOf(tab[0])).indicator.getForeground().equals(new Color(0, 200, 0, 230)));
		Waits.until(() -> !tab[0].getAttachment().getSession().getPingMonitor().getWords().isEmpty());
		pool.close();
		Waits.until(() -> header(tabs.sessionTabs.indexOf(tab[0])).indicator.getForeground().equals(new Color(255, 50, 50, 230)));
		SwingUtilities.invokeAndWait(() -> tabs.closeTab(tab[0]));
	}

	@Test
	void aTabDraggedOntoAnotherTakesItsPlace() throws Exception {
		int last = tabs.sessionTabs.size() - 1;
		SessionTab moved = tabs.sessionTabs.get(last);
		SwingUtilities.invokeAndWait(() -> {
			Rectangle target = tabs.pane.getBoundsAt(0);
			Point screen = new Point(target.x + 5, target.y + 5);
			SwingUtilities.convertPointToScreen(screen, tabs.pane);
			DragGrip grip = header(last).dragHandle;
			GripMouseListener listener = (GripMouseListener) grip.getMouseListeners()[0];
			listener.mousePressed(new MouseEvent(grip, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, screen.x, screen.y, 1, false, MouseEvent.BUTTON1));
			listener.mouseReleased(new MouseEvent(grip, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, screen.x, screen.y, 1, false, MouseEvent.BUTTON1));
		});
		assertEquals(0, tabs.sessionTabs.indexOf(moved));
		assertEquals(moved.getTitle(), header(0).titleLabel.getText());
	}

	@Test
	void theCloseButtonClosesTheTabAndItsSession() throws Exception {
		SessionTab tab = tabs.sessionTabs.get(tabs.sessionTabs.size() - 1);
		BrowserPanel panel = (BrowserPanel) tab.getCurrentView();
		Waits.until(() -> panel.getConnection().getClient() != null && panel.getConnection().getClient().isConnected());
		int loaded = -1;
		while (loaded != panel.tree.loadedPaths.size()) {
			loaded = panel.tree.loadedPaths.size();
			Thread.sleep(1000);
		}
		SwingUtilities.invokeAndWait(() -> header(tabs.sessionTabs.indexOf(tab)).actionButton.doClick());
		assertFalse(tabs.sessionTabs.contains(tab));
		assertFalse(panel.getConnection().getClient().isConnected());
	}
}
