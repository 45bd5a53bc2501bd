package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SuggestionPopupTest {

	BrowserPanel panel;

	PathCompletion popup;

	@BeforeEach
	void pathFieldWithRecentPaths() throws Exception {
		ArrayList<TreeItem> recent = AppContext.getInstance().getSettings().getRecentItems();
		recent.clear();
		for (String path : new String[] { "/var/log", "/etc/ssl/certs", "/etc/ssh", "/home/ssh keys" }) {
			recent.add(new TreeItem("", path));
		}
		SwingUtilities.invokeAndWait(() -> {
			panel = new BrowserPanel();
			JFrame frame = new JFrame();
			frame.add(panel);
			frame.setBounds(100, 500, 700, 300);
			frame.setVisible(true);
			popup = panel.pathCompletion;
		});
	}

	ArrayList<String> rows() {
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < popup.table.getRowCount(); i++) {
			rows.add(popup.tableModel.getValueAt(i, 0).toString());
		}
		return rows;
	}

	void press(int key) {
		panel.pathField.dispatchEvent(new KeyEvent(panel.pathField, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	@Test
	void ranksByMatchedWordsWithFirstWordMatchesNextToTheField() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.pathField.setText("ss");
			popup.refreshList();
			assertEquals("[/etc/ssl/certs, /etc/ssh, /home/ssh keys]", rows().toString());
			panel.pathField.setText("ssh keys");
			popup.refreshList();
			assertEquals("[/home/ssh keys, /etc/ssh]", rows().toString());
			panel.pathField.setText("");
			popup.refreshList();
			assertEquals(4, rows().size());
		});
	}

	@Test
	void keysMoveChooseAndCloseThePopup() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.pathField.setText("etc");
			popup.refreshList();
			popup.showPopup();
		});
		assertTrue(popup.isVisible());
		assertEquals(0, popup.table.getSelectedRow());
		SwingUtilities.invokeAndWait(() -> press(KeyEvent.VK_DOWN));
		assertEquals(1, popup.table.getSelectedRow());
		// down on the last row stays there
		int last = popup.table.getRowCount() - 1;
		SwingUtilities.invokeAndWait(() -> {
			popup.table.setRowSelectionInterval(last, last);
			press(KeyEvent.VK_DOWN);
		});
		assertEquals(last, popup.table.getSelectedRow());
		SwingUtilities.invokeAndWait(() -> popup.table.setRowSelectionInterval(1, 1));
		String chosen = rows().get(1);
		SwingUtilities.invokeAndWait(() -> press(KeyEvent.VK_ENTER));
		assertTrue(Waits.message().startsWith("Failed to open " + chosen));
		assertFalse(popup.isVisible());

		SwingUtilities.invokeAndWait(() -> {
			popup.refreshList();
			popup.showPopup();
			press(KeyEvent.VK_ESCAPE);
		});
		Waits.until(() -> !popup.isVisible());
	}

	@Test
	void deleteRemovesARecentPathAndTheClearButtonEmptiesTheList() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.pathField.setText("");
			popup.refreshList();
			popup.table.setRowSelectionInterval(0, 0);
			popup.table.processKeyEvent(new KeyEvent(popup.table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE, KeyEvent.CHAR_UNDEFINED));
			assertEquals(3, rows().size());
		});
		assertEquals(3, new AppContext().getSettings().getRecentItems().size());
		SwingUtilities.invokeAndWait(() -> new ClearButtonListener(popup).actionPerformed(null));
		assertEquals(0, rows().size());
	}
}
