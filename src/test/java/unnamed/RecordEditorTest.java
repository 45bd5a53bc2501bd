package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.apache.commons.io.FileUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RecordEditorTest {

	FileBrowserPanel panel;

	SearchTree tree;

	FolderRecord folder;

	/** Empties the program's library and gives it one folder, "Servers". */
	static FolderRecord serversOnly() throws Exception {
		FileUtils.deleteDirectory(new File(Paths.dataDir));
		new File(Paths.dataDir).mkdirs();
		LibraryManager manager = AppContext.getInstance().getFileManager();
		manager.documentsByName.clear();
		manager.documentsByPath.clear();
		manager.foldersByName.clear();
		return manager.createFolder(Paths.dataDir, "Servers");
	}

	@BeforeEach
	void freshLibrary() throws Exception {
		folder = serversOnly();
		MainWindow[] window = new MainWindow[1];
		SwingUtilities.invokeAndWait(() -> {
			window[0] = new MainWindow();
			window[0].setVisible(true);
		});
		panel = (FileBrowserPanel) window[0].libraryPlace.getComponent(0);
		tree = panel.getBrowseView().getSearchTree();
	}

	static RecordEditor editor() throws Exception {
		RecordEditor[] found = new RecordEditor[1];
		Waits.until(() -> {
			for (Window window : Window.getWindows()) {
				if (window instanceof RecordEditor && window.isVisible()) {
					found[0] = (RecordEditor) window;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	@Test
	void aNewRecordIsSavedIntoTheSelectedFolderAndOpensAgainInTheSameWindow() throws Exception {
		String dir = new File(folder.getFile()).getParent();
		SwingUtilities.invokeAndWait(() -> tree.selectNode(tree.nodesByKey.get(dir)));
		SwingUtilities.invokeLater(() -> panel.startTask());
		RecordEditor editor = editor();
		SwingUtilities.invokeAndWait(() -> {
			editor.profilePanel.nameField.setText("box");
			editor.profilePanel.hostField.setText("127.0.0.1");
			editor.profilePanel.portField.setText("2222");
			editor.profilePanel.userField.setText("tester");
			new SaveAction(editor).actionPerformed(null);
		});
		SessionRecord saved = editor.target;
		assertEquals(dir, saved.getFile().getParent());
		assertEquals(2222, AppContext.getInstance().getFileManager().findDocument(saved.getId()).getPort());
		Waits.until(() -> tree.nodesByKey.containsKey(saved.getPath()));

		SwingUtilities.invokeAndWait(() -> {
			tree.selectNode(tree.nodesByKey.get(saved.getPath()));
			ContextMenu menu = new ContextMenu(tree, tree.nodesByKey.get(saved.getPath()), MainWindow.sharedWindow, false, true);
			((JMenuItem) menu.getComponent(0)).doClick();
		});
		RecordEditor opened = null;
		for (Window window : Window.getWindows()) {
			if (window instanceof FileEditorFrame && window.isVisible()) {
				opened = (RecordEditor) window;
			}
		}
		assertEquals(saved.getId(), opened.target.getId());
		RecordEditor first = opened;
		SwingUtilities.invokeAndWait(() -> {
			first.setVisible(false);
			ContextMenu menu = new ContextMenu(tree, tree.nodesByKey.get(saved.getPath()), MainWindow.sharedWindow, false, true);
			((JMenuItem) menu.getComponent(0)).doClick();
			((JMenuItem) menu.getComponent(0)).doClick();
		});
		int open = 0;
		for (Window window : Window.getWindows()) {
			open += window instanceof FileEditorFrame && window.isVisible() ? 1 : 0;
		}
		assertEquals(1, open);
		SwingUtilities.invokeAndWait(() -> new CloseDialogListener(editor).actionPerformed(null));
		assertFalse(editor.isDisplayable());
		for (Component button : panel.toolBar.getComponents()) {
			assertTrue(button.isEnabled());
		}
	}

	@Test
	void saveAsNewLeavesTheOriginalAndSavingSetsTheModificationTime() throws Exception {
		SessionRecord record = new SessionRecord();
		record.setName("box");
		record.setDirectory(Paths.dataDir);
		AppContext.getInstance().getFileManager().storeDocument(record, -1, false);
		RecordEditor[] editor = new RecordEditor[1];
		SwingUtilities.invokeAndWait(() -> {
			editor[0] = new FileEditorFrame(null, null, MainWindow.getHiddenDialog(), record, null);
			editor[0].profilePanel.nameField.setText("copy");
			new SaveAsNewAction(editor[0]).actionPerformed(null);
		});
		assertEquals("box", record.getName());
		Waits.until(() -> tree.rootNode.getChildCount() == 3);
		assertEquals("box", tree.nodesByKey.get(record.getPath()).getUserObject().toString());
		DefaultMutableTreeNode copy = (DefaultMutableTreeNode) tree.rootNode.getLastChild();
		if (copy == tree.nodesByKey.get(record.getPath())) {
			copy = (DefaultMutableTreeNode) tree.rootNode.getChildAt(1);
		}
		assertEquals("copy", copy.getUserObject().toString());

		SwingUtilities.invokeAndWait(() -> {
			editor[0].profilePanel.nameField.setText("copy2");
			new SaveAction(editor[0]).actionPerformed(null);
			editor[0].setVisible(false);
		});
		assertEquals("box", AppContext.getInstance().getFileManager().findDocument(record.getId()).getName());
		String copyPath = editor[0].target.getPath();
		Waits.until(() -> "copy2".equals(tree.nodesByKey.get(copyPath).getUserObject().toString()));

		Thread.sleep(20);
		SwingUtilities.invokeAndWait(() -> {
			RecordEditor again = new FileEditorFrame(null, null, MainWindow.getHiddenDialog(), record, null);
			new SaveAction(again).actionPerformed(null);
			again.setVisible(false);
		});
		DefaultMutableTreeNode box = tree.nodesByKey.get(record.getPath());
		copy = tree.nodesByKey.get(copyPath);
		assertTrue(new LibraryComparator(AppSettings.SORT_FIFTH).compare(box, copy) < 0);
		assertTrue(new LibraryComparator(AppSettings.SORT_SIXTH).compare(box, copy) > 0);
	}

	@Test
	void leavingASectionWithUnsavedChangesAsksFirst() throws Exception {
		SwingUtilities.invokeLater(() -> panel.startTask());
		RecordEditor editor = editor();
		SwingUtilities.invokeAndWait(() -> editor.profilePanel.nameField.setText("changed"));
		SwingUtilities.invokeLater(() -> editor.tree.setSelectionRow(1));
		Waits.answer(JOptionPane.NO_OPTION);
		Waits.until(() -> editor.tree.getSelectedNode() == editor.profileNode);
		assertSame(editor.profilePanel, editor.editor.current);
		assertEquals("changed", editor.profilePanel.nameField.getText());
		SwingUtilities.invokeAndWait(() -> editor.setVisible(false));
	}

	@Test
	void theHostIsLookedUp() throws Exception {
		HostSection view = new HostSection(new ProfilePanel());
		new HostLookupTask(view, "localhost").run();
		Waits.until(() -> "127.0.0.1".equals(view.address.getText()));
		assertTrue(view.name.getText().length() > 0);
	}

	@Test
	void aFolderIsRenamedThroughTheEditor() throws Exception {
		String dir = new File(folder.getFile()).getParent();
		SessionRecord record = AppContext.getInstance().getStore().findRecord(dir);
		SwingUtilities.invokeAndWait(() -> {
			RecordEditor editor = new ChildEditorFrame(Paths.dataDir, MainWindow.sharedWindow, MainWindow.getHiddenDialog(), record, null);
			editor.profilePanel.nameField.setText("Machines");
			new SaveAction(editor).actionPerformed(null);
			editor.setVisible(false);
		});
		assertEquals("Machines", AppContext.getInstance().getFileManager().getFolder(folder.getId()).getName());
		Waits.until(() -> tree.nodesByKey.get(dir).getUserObject().toString().equals("Machines"));
		assertTrue(tree.getPathForNode(tree.nodesByKey.get(dir)) instanceof TreePath);
	}
}
