package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ui.TreeIcons;

class FileBrowserPanelTest {

	MainWindow window;

	FileBrowserPanel panel;

	SearchTree tree;

	FolderRecord folder;

	SessionRecord record;

	@BeforeEach
	void freshLibrary() throws Exception {
		folder = RecordEditorTest.serversOnly();
		LibraryManager manager = AppContext.getInstance().getFileManager();
		record = new SessionRecord();
		record.setName("web");
		record.setDirectory(new File(folder.getFile()).getParent());
		manager.storeDocument(record, -1, false);
		SwingUtilities.invokeAndWait(() -> {
			window = new MainWindow();
			window.setVisible(true);
		});
		panel = (FileBrowserPanel) window.libraryPlace.getComponent(0);
		tree = panel.getBrowseView().getSearchTree();
		Waits.until(() -> tree.nodesByKey.containsKey(record.getPath()));
	}

	DefaultMutableTreeNode node(String key) {
		return tree.nodesByKey.get(key);
	}

	@Test
	void showsFoldersAndRecordsAndFollowsLibraryChanges() throws Exception {
		assertEquals("Servers", node(new File(folder.getFile()).getParent()).getUserObject().toString());
		assertSame(node(new File(folder.getFile()).getParent()), node(record.getPath()).getParent());
		SessionRecord added = new SessionRecord();
		added.setName("db");
		added.setDirectory(Paths.dataDir);
		AppContext.getInstance().getFileManager().storeDocument(added, -1, false);
		Waits.until(() -> node(added.getPath()) != null && node(added.getPath()).getParent() == tree.rootNode);
	}

	@Test
	void searchFiltersIntoTheSearchViewAndClearingRestoresTheBrowseView() throws Exception {
		SwingUtilities.invokeAndWait(() -> panel.getSearchField().setText("we"));
		assertTrue(panel.searchView.getParent() != null && panel.browseView.getParent() == null);
		SwingUtilities.invokeAndWait(() -> assertTrue(panel.searchView.getWidth() > 0));
		SearchTree results = panel.getSearchResultsView().getSearchTree();
		assertNotNull(results.nodesByKey.get(record.getPath()));
		SwingUtilities.invokeAndWait(() -> panel.getSearchField().setText("zz"));
		assertEquals(0, results.rootNode.getChildCount());
		SwingUtilities.invokeAndWait(() -> panel.clearButton.doClick());
		assertEquals("", panel.getSearchField().getText());
		assertTrue(panel.browseView.getParent() != null);
	}

	@Test
	void theChosenSortOrderIsKeptAcrossRestarts() throws Exception {
		SwingUtilities.invokeAndWait(() -> panel.sortCombo.setSelectedItem("Earliest first"));
		// a session tab of another test may be saving the settings file at this moment
		Waits.until(() -> new AppContext().getSettings().getSortType() == AppSettings.SORT_FOURTH);
		SwingUtilities.invokeAndWait(() -> assertEquals("Earliest first", new FileBrowserPanel().sortCombo.getSelectedItem()));
		SwingUtilities.invokeAndWait(() -> panel.sortCombo.setSelectedIndex(0));
	}

	/** Clicks the library menu's item of that text, as the tree shows the menu for the node. */
	void menuItem(DefaultMutableTreeNode node, String text) {
		tree.selectNode(node);
		for (Component item : new ContextMenu(tree, node, MainWindow.sharedWindow, node == tree.rootNode, true).getComponents()) {
			if (item instanceof JMenuItem && ((JMenuItem) item).getText().equals(text)) {
				((JMenuItem) item).doClick();
			}
		}
	}

	void toolbarButton(Class<?> listener) {
		for (Component button : panel.toolBar.getComponents()) {
			if (button instanceof AbstractButton && listener.isInstance(((AbstractButton) button).getActionListeners()[0])) {
				((AbstractButton) button).doClick();
			}
		}
	}

	@Test
	void newFoldersGetUniqueNamesAndTheToolbarRenamesAndDeletes() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			menuItem(tree.rootNode, "New folder");
			tree.stopEditing();
			menuItem(tree.rootNode, "New folder");
			tree.stopEditing();
		});
		LibraryManager manager = AppContext.getInstance().getFileManager();
		String names = "";
		for (FolderRecord result : manager.foldersByName.values()) {
			names += result.getName() + ";";
		}
		assertTrue(names.contains("Folder;") && names.contains("Folder1;"), names);
		DefaultMutableTreeNode web = node(record.getPath());
		SwingUtilities.invokeAndWait(() -> {
			tree.selectNode(web);
			toolbarButton(RenameListener.class);
			assertEquals(tree.getPathForNode(web), tree.getEditingPath());
			tree.cancelEditing();
		});

		SwingUtilities.invokeLater(() -> toolbarButton(DeleteListener.class));
		Waits.answer(javax.swing.JOptionPane.YES_OPTION);
		String servers = new File(folder.getFile()).getParent();
		Waits.until(() -> !record.getFile().exists() && tree.getSelectedItem() != null
				&& tree.getSelectedItem().getAbsolutePath().equals(servers));
		SwingUtilities.invokeLater(() -> toolbarButton(DeleteListener.class));
		Waits.answer(javax.swing.JOptionPane.YES_OPTION);
		Waits.until(() -> !new File(servers).exists());
		SwingUtilities.invokeAndWait(() -> tree.refresh());
		assertNull(node(servers));
	}

	@Test
	void rightClickShowsTheMenuAndDoubleClickOpensARecordInTheTab() throws Exception {
		int row = tree.rowOf(node(record.getPath()));
		java.awt.Rectangle bounds = tree.getRowBounds(row);
		SwingUtilities.invokeAndWait(() -> {
			tree.expandAll();
			java.awt.Rectangle b = tree.getRowBounds(tree.rowOf(node(record.getPath())));
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, b.x + 5, b.y + 5, 1, true, MouseEvent.BUTTON3));
		});
		assertTrue(tree.popupMenu.isVisible());
		String items = "";
		for (Component item : tree.popupMenu.getComponents()) {
			if (item instanceof JMenuItem) {
				items += ((JMenuItem) item).getText() + ";";
			}
		}
		assertEquals("Open;Rename;New folder;Expand all;Collapse all;Refresh;Reload;Delete;", items);
		SwingUtilities.invokeAndWait(() -> {
			tree.popupMenu.setVisible(false);
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, 5, tree.getRowBounds(tree.getRowCount() - 1).y + 40, 1, true, MouseEvent.BUTTON3));
			assertEquals("New folder", ((JMenuItem) tree.popupMenu.getComponent(0)).getText());
			tree.popupMenu.setVisible(false);
			assertTrue(window.getTabManager().getSelectedTab().getCurrentView() instanceof EmptyView);
			java.awt.Rectangle b = tree.getRowBounds(tree.rowOf(node(record.getPath())));
			tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, 0, 0, b.x + 5, b.y + 5, 2, false, MouseEvent.BUTTON1));
		});
		Waits.until(() -> window.getTabManager().getSelectedTab().getCurrentView() instanceof BrowserPanel);
		((BrowserPanel) window.getTabManager().getSelectedTab().getCurrentView()).dispose();
	}

	@Test
	void statusButtonAndOptionBox() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("Off", panel.statusButton.getText());
			panel.statusButton.doClick();
			assertEquals("Active", panel.statusButton.getText());
			for (Component c : ((java.awt.Container) panel.getComponent(2)).getComponents()) {
				if (c instanceof JCheckBox) {
					((JCheckBox) c).doClick();
				}
			}
		});
		assertEquals(AppContext.getInstance().getSettings().isOptionEnabled(), new AppContext().getSettings().isOptionEnabled());
	}

	@Test
	void theTreeRenderersDrawTheirNodes() {
		JTree jtree = new JTree();
		TypedTreeNode folderNode = new TypedTreeNode("Servers", TypedTreeNode.Type.folder);
		assertSame(TreeIcons.OPEN_ICON, new TreeNodeRenderer().getTreeCellRendererComponent(jtree, folderNode, false, true, false, 0, false).getIcon());
		folderNode.setFailed(true);
		assertTrue(new TreeNodeRenderer().getTreeCellRendererComponent(jtree, folderNode, false, false, false, 0, false).getIcon() != TreeIcons.CLOSED_ICON);
		FileTreeNode file = new FileTreeNode(new File(Paths.dataDir), null);
		assertNotNull(new FileTreeRenderer().getTreeCellRendererComponent(jtree, file, false, false, true, 0, false).getText());
		file.setLoading(true);
		assertSame(file.getLoaderIcon(), new FailedStateTreeRenderer().getTreeCellRendererComponent(jtree, file, false, false, true, 0, false).getIcon());
	}
}
