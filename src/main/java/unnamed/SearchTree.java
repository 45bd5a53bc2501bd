package unnamed;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The library as a tree: folders and session records, sorted as the
 * settings say; the search view shows only the records whose name holds the
 * filter.
 */
public class SearchTree extends JTree {

	final SearchTree tree = this;

	final FileBrowserPanel panel;

	final boolean allowEdit;

	final TypedTreeNode rootNode = new TypedTreeNode(new FolderNode("Library", Paths.dataDir), TypedTreeNode.Type.root);

	final LibraryTreeModel model = new LibraryTreeModel(rootNode);

	final HashMap<String, DefaultMutableTreeNode> nodesByKey = new HashMap<String, DefaultMutableTreeNode>();

	final TreeHover hover = new TreeHover();

	TreePath pressedPath;

	long pressTime;

	boolean dragging;

	ContextMenu popupMenu;

	String filterText = "";

	public SearchTree(FileBrowserPanel panel, boolean allowEdit) {
		this.panel = panel;
		this.allowEdit = allowEdit;
		setModel(model);
		setEditable(allowEdit);
		setInvokesStopCellEditing(true);
		setCellRenderer(new TreeNodeRenderer());
		setRowHeight(20);
		add(hover.getComponent());
		addMouseListener(new TreeMouseListener(this, panel, allowEdit));
		addMouseMotionListener(new TreeHoverListener(this));
		addTreeWillExpandListener(new TreeExpansionGuard(this));
		reload();
	}

	public static String[] strings() {
		return null;
	}

	public int rowAt(Point point) {
		int row = getClosestRowForLocation(point.x, point.y);
		Rectangle bounds = getRowBounds(row);
		return bounds == null || point.y < bounds.y || point.y >= bounds.y + bounds.height ? -1 : row;
	}

	public int rowOf(Object node) {
		return getRowForPath(getPathForNode((DefaultMutableTreeNode) node));
	}

	public DefaultMutableTreeNode getNodeForRow(int row) {
		TreePath path = row < 0 ? null : getPathForRow(row);
		return path == null ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
	}

	public TreePath getPathForNode(DefaultMutableTreeNode node) {
		return new TreePath(node.getPath());
	}

	public List<DefaultMutableTreeNode> getSelectedNodes() {
		ArrayList<DefaultMutableTreeNode> nodes = new ArrayList<DefaultMutableTreeNode>();
		TreePath[] paths = getSelectionPaths();
		for (int i = 0; paths != null && i < paths.length; i++) {
			nodes.add((DefaultMutableTreeNode) paths[i].getLastPathComponent());
		}
		Collections.sort(nodes, new RowComparator(this));
		return nodes;
	}

	public void selectNode(DefaultMutableTreeNode node) {
		if (node != null) {
			TreePath path = getPathForNode(node);
			setSelectionPath(path);
			scrollPathToVisible(path);
		}
	}

	public TreeHover getHover() {
		return hover;
	}

	public void selectRoot() {
		setSelectionRow(0);
	}

	public void expandAll() {
		for (int i = 0; i < getRowCount(); i++) {
			expandRow(i);
		}
	}

	public void setAllExpanded(boolean expanded) {
		if (expanded) {
			expandAll();
			return;
		}
		for (int i = getRowCount() - 1; i > 0; i--) {
			collapseRow(i);
		}
	}

	public void filter(String text) {
		filterText = text.toLowerCase();
		reload();
	}

	/**
	 * Builds the tree again from the library, keeping what was expanded and
	 * selected.
	 */
	public void reload() {
		HashSet<String> expanded = new HashSet<String>();
		for (String key : nodesByKey.keySet()) {
			if (isExpanded(getPathForNode(nodesByKey.get(key)))) {
				expanded.add(key);
			}
		}
		File selected = getSelectedItem();
		LibraryManager manager = AppContext.getInstance().getFileManager();
		rootNode.removeAllChildren();
		nodesByKey.clear();
		nodesByKey.put(Paths.dataDir, rootNode);
		HashMap<String, TypedTreeNode> folders = new HashMap<String, TypedTreeNode>();
		for (FolderRecord folder : manager.foldersByName.values()) {
			String dir = new File(folder.getFile()).getParent();
			TypedTreeNode node = new TypedTreeNode(new FolderNode(folder.getName(), dir), TypedTreeNode.Type.folder);
			folders.put(folder.getId(), node);
			nodesByKey.put(dir, node);
		}
		for (FolderRecord folder : manager.foldersByName.values()) {
			parentOf(folders, folder.getParent()).add(folders.get(folder.getId()));
		}
		for (SessionRecord record : manager.documentsByName.values()) {
			if (record.getName() != null && record.getName().toLowerCase().contains(filterText)) {
				TypedTreeNode node = new TypedTreeNode(new FileNode(record.getName(), record.getPath()), TypedTreeNode.Type.leaf);
				parentOf(folders, record.getParent()).add(node);
				nodesByKey.put(record.getPath(), node);
			}
		}
		if (!filterText.isEmpty()) {
			prune(rootNode);
		}
		sort(rootNode, new LibraryComparator(AppContext.getInstance().getSettings().getSortType()));
		model.reload();
		for (String key : expanded) {
			if (nodesByKey.containsKey(key)) {
				expandPath(getPathForNode(nodesByKey.get(key)));
			}
		}
		if (selected != null) {
			selectNode(nodesByKey.get(selected.getAbsolutePath()));
		}
	}

	DefaultMutableTreeNode parentOf(HashMap<String, TypedTreeNode> folders, String parent) {
		return folders.containsKey(parent) ? folders.get(parent) : rootNode;
	}

	/**
	 * Drops the folders that hold no matching record.
	 */
	boolean prune(DefaultMutableTreeNode node) {
		for (int i = node.getChildCount() - 1; i >= 0; i--) {
			DefaultMutableTreeNode child = (DefaultMutableTreeNode) node.getChildAt(i);
			if (child.getUserObject() instanceof FolderNode && !prune(child)) {
				node.remove(i);
			}
		}
		return node.getChildCount() > 0;
	}

	void sort(DefaultMutableTreeNode node, LibraryComparator comparator) {
		ArrayList<DefaultMutableTreeNode> children = new ArrayList<DefaultMutableTreeNode>();
		for (Enumeration<?> e = node.children(); e.hasMoreElements();) {
			children.add((DefaultMutableTreeNode) e.nextElement());
		}
		Collections.sort(children, comparator);
		node.removeAllChildren();
		for (DefaultMutableTreeNode child : children) {
			node.add(child);
			sort(child, comparator);
		}
	}

	public void refresh() {
		reload();
	}

	/**
	 * Shows a record's changed name.
	 */
	public void refreshNode(Object item) {
		DefaultMutableTreeNode node = nodesByKey.get(item);
		SessionRecord record = AppContext.getInstance().getFileManager().getDocumentByPath(String.valueOf(item));
		if (node != null && record != null && node.getUserObject() instanceof FileNode) {
			((FileNode) node.getUserObject()).setName(record.getName());
			model.nodeChanged(node);
		}
	}

	/**
	 * Shows a new folder, selected and ready to be renamed.
	 */
	public void insertNode(String path, int index) {
		reload();
		DefaultMutableTreeNode node = nodesByKey.get(path);
		selectNode(node);
		if (node != null && allowEdit) {
			startEditingAtPath(getPathForNode(node));
		}
	}

	public File getSelectedItem() {
		TreePath path = getSelectionPath();
		if (path == null) {
			return null;
		}
		Object item = ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
		return item instanceof FileNode ? ((FileNode) item).getFile() : ((FolderNode) item).getFile();
	}

	public int getSelectedKind() {
		TreePath path = getSelectionPath();
		return path != null && ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject() instanceof FileNode
				? SessionRecord.KIND_FILE : SessionRecord.KIND_FOLDER;
	}

	/**
	 * Removes a record or a folder from the library, once confirmed; the
	 * selection moves to its parent.
	 */
	public void deleteNode(DefaultMutableTreeNode node) {
		if (node == null || node == rootNode || JOptionPane.showConfirmDialog(this, "Delete " + node.getUserObject() + "?",
				"Delete", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		String parentKey = ((DefaultMutableTreeNode) node.getParent()).getUserObject() instanceof FolderNode
				? ((FolderNode) ((DefaultMutableTreeNode) node.getParent()).getUserObject()).getPath() : Paths.dataDir;
		LibraryManager manager = AppContext.getInstance().getFileManager();
		if (node.getUserObject() instanceof FileNode) {
			manager.removeDocument(((FileNode) node.getUserObject()).getPath());
		} else {
			manager.removeFolder(((FolderNode) node.getUserObject()).getPath());
		}
		SwingUtilities.invokeLater(new NodeLookupTask(this, parentKey));
	}
}
