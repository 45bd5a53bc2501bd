package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BrowserPanelTest {

	static SftpServer server;

	static BrowserPanel panel;

	@BeforeAll
	static void openASessionTab() throws Exception {
		server = new SftpServer();
		MainWindow.main(new String[0]);
		SessionRecord record = server.record("secret");
		record.setDirectory(Paths.dataDir);
		AppContext.getInstance().getFileManager().storeDocument(record, -1, false);
		MainWindow[] window = new MainWindow[1];
		Waits.until(() -> (window[0] = MainWindow.sharedWindow == null ? null : MainWindow.sharedWindow.getMainWindow()) != null);
		SwingUtilities.invokeAndWait(() -> window[0].openFile(record.getFile(), false));
		panel = (BrowserPanel) window[0].getTabManager().getSelectedTab().getCurrentView();
		Waits.until(() -> panel.pathField.getText().equals(panel.getConnection().getPath()));
		Files.createDirectories(server.root.resolve("work"));
		show(server.path("work"));
		int loaded = -1;
		while (loaded != panel.tree.loadedPaths.size()) {
			loaded = panel.tree.loadedPaths.size();
			Thread.sleep(1000);
		}
	}

	@AfterAll
	static void close() throws Exception {
		panel.dispose();
		server.close();
	}

	@BeforeEach
	void freshFolder() throws Exception {
		org.apache.commons.io.FileUtils.deleteDirectory(server.root.resolve("work").toFile());
		for (String name : new String[] { "work/sub/deep", "work/other" }) {
			Files.createDirectories(server.root.resolve(name));
		}
		Files.writeString(server.root.resolve("work/alpha.txt"), "alpha");
		Files.writeString(server.root.resolve("work/sub/beta.txt"), "beta");
		show(server.path("work"));
	}

	/**
	 * Shows a folder and waits until the table holds what is on disk, going
	 * there again when a listing from an earlier job arrives late.
	 */
	static void show(String path) throws Exception {
		java.util.TreeSet<String> names = new java.util.TreeSet<String>(java.util.Arrays.asList(new File(path).list()));
		java.util.function.BooleanSupplier shown = () -> {
			java.util.TreeSet<String> entries = new java.util.TreeSet<String>();
			for (Object entry : panel.table.getFileModel().entries) {
				entries.add(entry.toString());
			}
			return entries.equals(names) && panel.treeModel.getSelection() != null
					&& panel.treeModel.getSelection().getPath().equals(path) && panel.pathField.getText().equals(path);
		};
		for (int tries = 0; tries < 5; tries++) {
			panel.navigate(path, true, false);
			try {
				Waits.until(shown, 5000);
				Thread.sleep(300);
				Waits.until(shown, 1000);
				return;
			} catch (AssertionError late) {
				continue;
			}
		}
		throw new AssertionError(path + " not shown");
	}

	static Object row(int index) {
		return panel.table.getRowNode(index);
	}

	@Test
	void showsAFolderInTreeAndTableAndLoadsSubfoldersWhenExpanded() throws Exception {
		assertEquals("[other, sub, alpha.txt]", panel.table.getFileModel().entries.toString());
		assertEquals(server.path("work"), panel.pathField.getText());
		TreePath sub = new TreePath(panel.tree.findNode(server.path("work/sub")).getPath());
		SwingUtilities.invokeAndWait(() -> panel.tree.expandPath(sub));
		Waits.until(() -> panel.tree.findNode(server.path("work/sub/deep")) != null);
	}

	@Test
	void typedPathsOpenAndBackReturns() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.pathField.setText(server.path("work/sub"));
			panel.pathField.dispatchEvent(new KeyEvent(panel.pathField, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
		});
		Waits.until(() -> panel.table.getRowCount() == 2 && panel.pathField.getText().equals(server.path("work/sub")));
		SwingUtilities.invokeAndWait(() -> new BackHistoryListener(panel).actionPerformed(null));
		Waits.until(() -> panel.pathField.getText().equals(server.path("work")));
	}

	@Test
	void keysTypedWhileThePathPopupShowsStayInTheFieldAndEnterGoesThere() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			SwingUtilities.getWindowAncestor(panel).toFront();
			panel.pathField.setText(server.path("work") + "/");
			panel.pathField.requestFocus();
		});
		Waits.until(() -> panel.pathField.isFocusOwner());
		java.awt.Robot robot = new java.awt.Robot();
		robot.setAutoDelay(60);
		for (int key : new int[] { KeyEvent.VK_S, KeyEvent.VK_U, KeyEvent.VK_B, KeyEvent.VK_ENTER }) {
			robot.keyPress(key);
			robot.keyRelease(key);
		}
		Waits.until(() -> panel.table.getRowCount() == 2 && panel.pathField.getText().equals(server.path("work/sub")));
		assertFalse(panel.pathCompletion.isVisible());
	}

	@Test
	void aFileOfTheRecentListOpensItsFolder() throws Exception {
		panel.addRecent(server.path("work/sub/beta.txt"), false);
		TreeItem recent = AppContext.getInstance().getSettings().getRecentItems().get(AppContext.getInstance().getSettings().getRecentItems().size() - 1);
		SwingUtilities.invokeAndWait(() -> panel.pathCompletion.onItemChosen(recent));
		Waits.until(() -> panel.table.getRowCount() == 2 && panel.pathField.getText().equals(server.path("work/sub")));
	}

	@Test
	void typeAheadSelectsTheNextRowStartingWithTheKey() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			panel.table.dispatchEvent(new KeyEvent(panel.table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
			assertEquals("alpha.txt", row(panel.table.getSelectedRow()).toString());
			panel.table.dispatchEvent(new KeyEvent(panel.table, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_S, 's'));
			assertEquals("sub", row(panel.table.getSelectedRow()).toString());
		});
	}

	@Test
	void makesFoldersAndEmptyFilesButNotTwice() throws Exception {
		new CreateEntryTask(panel, server.path("work"), "made", false).run();
		assertTrue(Files.isDirectory(server.root.resolve("work/made")));
		show(server.path("work"));
		assertTrue(panel.table.getFileModel().getNodeMap().containsKey(server.path("work/made")));
		// a local file of the same name in the working folder stays
		Path here = Path.of("new.txt");
		Files.writeString(here, "keep");
		try {
			panel.createFileEntry(server.path("work"), "new.txt");
			assertEquals("keep", Files.readString(here));
		} finally {
			Files.deleteIfExists(here);
		}
		assertEquals(0, Files.size(server.root.resolve("work/new.txt")));
		Thread taken = new Thread(new CreateEntryTask(panel, server.path("work"), "new.txt", true));
		taken.start();
		assertEquals("A file or folder with this name already exists.", Waits.message());
		taken.join();
	}

	@Test
	void renamesAFolder() throws Exception {
		new RenameNodeTask(panel, server.path("work/other"), server.path("work/renamed")).run();
		assertTrue(Files.isDirectory(server.root.resolve("work/renamed")));
		Waits.until(() -> panel.table.getFileModel().entries.toString().contains("renamed"));
	}

	@Test
	void renamesAFileFromTheTableMenu() throws Exception {
		SwingUtilities.invokeLater(() -> {
			panel.table.selectKey(server.path("work/alpha.txt"));
			((javax.swing.JMenuItem) new TableMenu(panel, panel.table).getComponent(3)).doClick();
		});
		Waits.answer(javax.swing.JOptionPane.OK_OPTION, "first.txt");
		Waits.until(() -> Files.isRegularFile(server.root.resolve("work/first.txt"))
				&& panel.table.getFileModel().entries.toString().contains("first.txt"));
	}

	@Test
	void deletesTreesWithProgressAndFastDeletesOverExec() throws Exception {
		ArrayList<Object> sub = new ArrayList<Object>();
		sub.add(panel.tree.findFolder(server.path("work/sub")));
		panel.deleteItems(sub, panel, false);
		Waits.until(() -> !Files.exists(server.root.resolve("work/sub")));
		ArrayList<Object> files = new ArrayList<Object>();
		files.add(panel.tree.findFile(server.path("work/alpha.txt")));
		files.add(panel.tree.findFolder(server.path("work/other")));
		panel.fastDeleteItems(files, panel, true);
		assertFalse(Files.exists(server.root.resolve("work/alpha.txt")));
		assertFalse(Files.exists(server.root.resolve("work/other")));
	}

	@Test
	void changesPermissionsOfAFolderAndWhatItHolds() throws Exception {
		ArrayList<Object> items = new ArrayList<Object>();
		items.add(panel.tree.findFolder(server.path("work/sub")));
		SwingUtilities.invokeLater(() -> new SelectionDialog(panel, items, null));
		SelectionDialog[] dialog = new SelectionDialog[1];
		Waits.until(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof SelectionDialog && window.isVisible()) {
					dialog[0] = (SelectionDialog) window;
				}
			}
			return dialog[0] != null;
		});
		SwingUtilities.invokeAndWait(() -> {
			for (TriStateCheckBox box : new TriStateCheckBox[] { dialog[0].attrReadCheck, dialog[0].attrExecCheck,
					dialog[0].ownerReadCheck, dialog[0].ownerExecCheck }) {
				box.setSelected(false);
			}
			dialog[0].enableCheck.setSelected(true);
			dialog[0].optionTwoRadio.setSelected(true);
		});
		dialog[0].applyChanges();
		assertEquals("rwx------", permissions("work/sub"));
		assertEquals("rwx------", permissions("work/sub/beta.txt"));
		assertEquals("rwxr-xr-x", permissions("work/sub/deep"));

		// a folder gone from the server is reported
		items.set(0, new FolderNode("gone", server.path("work/gone")));
		Thread apply = new Thread(dialog[0]::applyChanges);
		apply.start();
		assertTrue(Waits.message().startsWith(server.path("work/gone") + ": "));
		apply.join();
	}

	static String permissions(String path) throws Exception {
		return java.nio.file.attribute.PosixFilePermissions.toString(Files.getPosixFilePermissions(server.root.resolve(path)));
	}

	static long sum(List<Long> history) {
		return history.stream().mapToLong(Long::longValue).sum();
	}

	@Test
	void downloadsAndUploadsThroughTheTransferQueue() throws Exception {
		AppSettings settings = AppContext.getInstance().getSettings();
		settings.values.put("confirm", false);
		Path local = Files.createTempDirectory("local");
		settings.values.put("tempDirectory", local.toString());
		long downloaded = sum(panel.speedStats.copyDownloadHistory());
		long uploaded = sum(panel.speedStats.copyUploadHistory());
		ArrayList<Object> items = new ArrayList<Object>();
		items.add(panel.tree.findFolder(server.path("work/sub")));
		panel.copyToLocal(items);
		Waits.until(() -> Files.exists(local.resolve("sub/beta.txt")) && !AppContext.getInstance().getTransfers().isPending());
		assertEquals("beta", Files.readString(local.resolve("sub/beta.txt")));

		Files.writeString(local.resolve("sub/gamma.txt"), "gamma");
		panel.transferItem(local.toString(), server.path("work/other"), new FolderNode("sub", local.resolve("sub").toString()));
		Waits.until(() -> Files.exists(server.root.resolve("work/other/sub/gamma.txt")) && !AppContext.getInstance().getTransfers().isPending());
		assertTrue(Files.isDirectory(server.root.resolve("work/other/sub/deep")));
		assertEquals(downloaded + 4, sum(panel.speedStats.copyDownloadHistory()));
		assertEquals(uploaded + 9, sum(panel.speedStats.copyUploadHistory()));
		ImportDialog[] dialog = new ImportDialog[1];
		SwingUtilities.invokeAndWait(() -> dialog[0] = new ImportDialog(null, panel));
		ArrayList<Object> packed = new ArrayList<Object>();
		packed.add(local.resolve("sub/gamma.txt").toFile());
		new ImportDialogTask(panel, dialog[0], packed, local.resolve("sub").toString(), server.path("work"), local.resolve("up.zip").toString()).run();
		assertTrue(sum(panel.speedStats.copyUploadHistory()) > uploaded + 9, dialog[0].output.getText());
		// a folder whose name holds the shell's quote and dollar
		Files.createDirectories(server.root.resolve("work/a \"$b"));
		new ImportDialogTask(panel, dialog[0], packed, local.resolve("sub").toString(), server.path("work/a \"$b"), local.resolve("up.zip").toString()).run();
		assertEquals("gamma", Files.readString(server.root.resolve("work/a \"$b/gamma.txt")), dialog[0].output.getText());
		SwingUtilities.invokeAndWait(() -> dialog[0].dispose());
		settings.values.put("confirm", true);
	}

	@Test
	void packedDownloadTarsTheItemsAndFetchesTheArchive() throws Exception {
		Path local = Files.createTempDirectory("packed");
		AppContext.getInstance().getSettings().values.put("tempDirectory", local.toString());
		ArrayList<Object> items = new ArrayList<Object>();
		items.add(panel.tree.findFolder(server.path("work/sub")));
		SwingUtilities.invokeAndWait(() -> panel.copyToLocal(items));
		Waits.until(() -> local.toFile().list().length == 1 && local.toFile().list()[0].endsWith(".tar.gz")
				&& !AppContext.getInstance().getTransfers().isPending());
	}

	@Test
	void editedCopiesAreUploadedAgainWhenTheyChange() throws Exception {
		panel.editFile(server.path("work/alpha.txt"), false);
		File copy = new File(AppPaths.editDirectory, "test server_alpha.txt");
		Waits.until(copy::isFile);
		Thread.sleep(1100);
		Files.writeString(copy.toPath(), "changed");
		Waits.until(() -> {
			try {
				return Files.readString(server.root.resolve("work/alpha.txt")).equals("changed");
			} catch (Exception e) {
				return false;
			}
		});
	}
}
