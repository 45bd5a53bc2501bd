package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class CommandLineTest {

	static SftpServer server;

	static BrowserPanel panel;

	static Session session;

	@BeforeAll
	static void openASession() throws Exception {
		server = new SftpServer();
		Files.createDirectories(server.root.resolve("work/deep"));
		Files.writeString(server.root.resolve("work/notes.txt"), "n");
		Files.createSymbolicLink(server.root.resolve("work/to-deep"), server.root.resolve("work/deep"));
		SessionRecord record = server.record("secret");
		SwingUtilities.invokeAndWait(() -> {
			panel = new BrowserPanel();
			panel.setClientSource(new ClientSource());
			JFrame frame = new JFrame();
			frame.add(panel);
			frame.setBounds(50, 50, 800, 500);
			frame.setVisible(true);
			session = new Session(panel, record);
			session.popup.setAutoClose(false);
			panel.connect(null, record);
		});
		Waits.until(() -> panel.getConnection().getPath() != null && !session.pingMonitor.getWords().isEmpty());
	}

	@AfterAll
	static void close() throws Exception {
		panel.dispose();
		server.close();
	}

	static ArrayList<String> complete(String text) throws Exception {
		ArrayList<String> rows = new ArrayList<String>();
		SwingUtilities.invokeAndWait(() -> {
			session.commandField.setText(text);
			session.commandField.setCaretPosition(text.length());
			session.popup.updateWordAtCaret();
			for (int i = 0; i < session.popup.table.getRowCount(); i++) {
				rows.add(session.popup.tableModel.getValueAt(i, 0).toString());
			}
		});
		return rows;
	}

	@Test
	void theFirstWordCompletesFromTheCommandWords() throws Exception {
		assertTrue(complete("l").contains("ls"));
		assertTrue(complete("cat a | l").contains("ls"));
		ArrayList<String> rows = complete("unam");
		assertTrue(rows.contains("uname") && !rows.contains("ls"));
		assertEquals("unam", session.popup.searchField.getText());
		Waits.until(() -> session.popup.searchField.isFocusOwner());
		SwingUtilities.invokeAndWait(() -> session.popup.dismiss());
	}

	@Test
	void argumentsCompleteRemotePathsAndAFolderGoesOn() throws Exception {
		ArrayList<String> rows = complete("ls " + server.path("work") + "/");
		assertEquals("[notes.txt, to-deep/, deep/]", rows.toString());
		SwingUtilities.invokeAndWait(() -> {
			session.popup.table.setRowSelectionInterval(2, 2);
			session.popup.onQueryChanged(session.commandField.getText());
		});
		Waits.until(() -> session.commandField.getText().equals("ls " + server.path("work") + "/deep/"));
		SwingUtilities.invokeAndWait(() -> session.popup.dismiss());
		Long fetched = session.pingMonitor.getFetchTime(server.path("work") + "/");
		assertTrue(fetched != null);
		complete("ls " + server.path("work") + "/");
		assertEquals(fetched, session.pingMonitor.getFetchTime(server.path("work") + "/"));
		assertEquals("[notes.txt]", complete("ls " + server.path("work") + "/n").toString());
	}

	@Test
	void backspaceOnAnEmptyFilterGoesUpOneFolder() throws Exception {
		complete("ls " + server.path("work/deep") + "/");
		SwingUtilities.invokeAndWait(() -> session.popup.handleKey(
				new KeyEvent(session.popup.searchField, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, '\b')));
		assertEquals("ls " + server.path("work") + "/", session.commandField.getText());
		SwingUtilities.invokeAndWait(() -> session.popup.dismiss());
	}

	@Test
	void enterSubmitsTheLineShowsItsOutputAndClearsTheField() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			session.popup.setVisible(false);
			session.commandField.setText("echo hello from $(basename \"$PWD\")");
			session.popup.onQueryChanged(session.commandField.getText());
			assertEquals("", session.commandField.getText());
		});
		Waits.until(() -> session.host.output.getText().contains("hello from"));
	}

	@Test
	@Timeout(60)
	void anEmptyLineRunsNothingAndErrorsShowAsTheyCome() throws Exception {
		int start = session.host.output.getText().length();
		new SubmitTask(session.host, "", session.host.getLocation().getPath()).run();
		assertEquals("$ \n", session.host.output.getText().substring(start));
		// more on stderr than the channel's window holds, then both streams in turn
		new SubmitTask(session.host, "head -c 3000000 /dev/zero | tr '\\0' x | fold -w 100 >&2; echo one; sleep 0.3; ls nosuch; sleep 0.3; echo two",
				session.host.getLocation().getPath()).run();
		String shown = session.host.output.getText().substring(start);
		shown = shown.substring(shown.indexOf("\n", 4) + 1);
		assertEquals(3000000, shown.chars().filter(c -> c == 'x').count());
		shown = shown.replace("x", "");
		assertTrue(shown.indexOf("one") < shown.indexOf("nosuch") && shown.indexOf("nosuch") < shown.indexOf("two"), shown);
		SwingUtilities.invokeAndWait(() -> session.host.output.setText(""));
		// a folder whose name holds the shell's quote and dollar
		Files.createDirectories(server.root.resolve("work/q \"$x"));
		new SubmitTask(session.host, "pwd", server.path("work/q \"$x")).run();
		assertTrue(session.host.output.getText().contains("work/q \"$x\n"), session.host.output.getText());
		SwingUtilities.invokeAndWait(() -> session.host.output.setText(""));
	}

	@Test
	void quotesAndBackslashesEscape() {
		QuoteScanner scanner = new QuoteScanner("a\\ b 'c d' e");
		assertTrue(scanner.isEscaped(2));
		assertFalse(scanner.isEscaped(4));
		assertTrue(scanner.isEscaped(7));
		assertFalse(scanner.isEscaped(10));
		assertEquals("my\\ file\\|x", ComponentFactory.escape("my file|x"));
		assertEquals("my file|x", ComponentFactory.unescape("my\\ file\\|x"));
	}

	@Test
	void draggingOnTheOutputSelectsTextAndScrollsPastTheEdge() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			javax.swing.JTextArea output = session.host.output;
			StringBuilder text = new StringBuilder();
			for (int i = 0; i < 200; i++) {
				text.append("line ").append(i).append('\n');
			}
			output.setText(text.toString());
			output.setCaretPosition(0);
			int line = output.getFontMetrics(output.getFont()).getHeight();
			for (int[] at : new int[][] { { 1, 1 }, { 30, 2 * line + 1 } }) {
				java.awt.event.MouseEvent drag = new java.awt.event.MouseEvent(output, java.awt.event.MouseEvent.MOUSE_DRAGGED, 0,
						java.awt.event.InputEvent.BUTTON1_DOWN_MASK, at[0], at[1], 1, false);
				for (java.awt.event.MouseMotionListener listener : output.getMouseMotionListeners()) {
					if (listener instanceof AutoScrollDragListener || listener instanceof ForwardingMouseMotionListener) {
						listener.mouseDragged(drag);
					}
				}
			}
			assertEquals("line 0\nline 1\nline", output.getSelectedText());
			int top = output.getVisibleRect().y;
			java.awt.event.MouseEvent below = new java.awt.event.MouseEvent(output, java.awt.event.MouseEvent.MOUSE_DRAGGED, 0,
					java.awt.event.InputEvent.BUTTON1_DOWN_MASK, 5, session.host.getViewHeight() + 400, 1, false);
			new AutoScrollDragListener(session.host).mouseDragged(below);
			assertTrue(output.getVisibleRect().y > top);
		});
	}
}
