package unnamed;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The folder tree of a remote session: folders load when they are expanded
 * or selected, and a selected folder fills the file table.
 */
public class ExpandableTree extends JTree {

	final ExpandableTree view = this;

	final ExpandableTree innerTree = this;

	final ExpandableTree historyTracker = this;

	final ExpandableTree nodeTracker = this;

	final DefaultMutableTreeNode rootNode;

	final RenameTreeModel nodes;

	final HashMap<String, DefaultMutableTreeNode> nodeMap = new HashMap<String, DefaultMutableTreeNode>();

	final HashSet<String> expandedPaths = new HashSet<String>();

	final HashSet<String> loadedPaths = new HashSet<String>();

	final HashSet<String> expandablePaths = new HashSet<String>();

	final HashSet<String> clickedPaths = new HashSet<String>();

	final HashSet<String> visitedPaths = clickedPaths;

	final ArrayList<TreeEventListener> listeners = new ArrayList<TreeEventListener>();

	final ShownFolder itemListener;

	final boolean editable;

	FileTable rowTable;

	BrowserPanel panel;

	String selectedKey;

	TreePath pressedPath;

	boolean pressPending;

	boolean menuEnabled = true;

	boolean showHidden;

	long lastSelectionEvent;

	long lastSelectionSync;

	public ExpandableTree(boolean editable, ShownFolder itemListener) {
		this.editable = editable;
		this.itemListener = itemListener;
		rootNode = new DefaultMutableTreeNode(new FolderNode("/", "/"), true);
		nodeMap.put("/", rootNode);
		nodes = new RenameTreeModel(this, rootNode);
		setModel(nodes);
		setEditable(editable);
		setInvokesStopCellEditing(true);
		getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		addTreeSelectionListener(new SelectionSync(this, itemListener));
		addTreeSelectionListener(new SelectionTimestamp(this));
		addTreeWillExpandListener(new ExpandGuard(this));
		addMouseListener(new TreeMouseHandler(this));
		addMouseListener(new ClickDeselectHandler(this));
		addMouseMotionListener(new DragCancelListener(this));
		addKeyListener(new TreeEnterKeyListener(this));
		addKeyListener(new TreeTypeAheadListener(this));
	}

	public static int getOverFlag() {
		return 0;
	}

	public static int getMode() {
		return 0;
	}

	public static int getEnterFlag() {
		return 1;
	}

	/**
	 * The row at a point anywhere across the row's width, or -1.
	 */
	public int rowAt(Point point) {
		int row = getClosestRowForLocation(point.x, point.y);
		Rectangle bounds = getRowBounds(row);
		if (bounds == null || point.y < bounds.y || point.y >= bounds.y + bounds.height) {
			return -1;
		}
		return row;
	}

	public DefaultMutableTreeNode getNodeForRow(int row) {
		TreePath path = row < 0 ? null : getPathForRow(row);
		return path == null ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
	}

	public TreePath getPathForLocation(Point point) {
		return getPathForLocation(point.x, point.y);
	}

	public DefaultMutableTreeNode getNodeForLocation(Point point) {
		TreePath path = getPathForLocation(point.x, point.y);
		return path == null ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
	}

	public boolean isSelected(DefaultMutableTreeNode node) {
		return isPathSelected(new TreePath(node.getPath()));
	}

	public boolean isExpanded(DefaultMutableTreeNode node) {
		return isExpanded(new TreePath(node.getPath()));
	}

	public Rectangle getSelectedRowBounds() {
		return getRowBounds(getMinSelectionRow());
	}

	/**
	 * A folder was chosen: the table shows it and the listeners hear of it.
	 */
	public void handleNode(DefaultMutableTreeNode parent, FolderNode folder, TreePath path, Object data, boolean show,
			boolean activate) {
		selectedKey = folder.getPath();
		if (show) {
			itemListener.setSelection(folder);
		}
		fireEvent(new TreeEvent(activate ? TreeEvent.ACTIVATED : TreeEvent.SELECTED, folder));
	}

	void fireEvent(TreeEvent event) {
		SwingUtilities.invokeLater(new NotifyListenersTask(this, event));
	}

	public void onWillExpand(TreeExpansionEvent event) {
		AppContext.executor.execute(new ExpandNodeTask(this, event));
	}

	/**
	 * Lists a folder and shows its subfolders under its node.
	 */
	public void loadChildren(DefaultMutableTreeNode parent, FolderNode folder, boolean fetch, Boolean expanded,
			DefaultMutableTreeNode child, boolean select) throws Exception {
		if (panel.disposed) {
			return;
		}
		FolderNode listed = getConnection().listDir(folder.getPath());
		folder.setFiles(listed.getFiles());
		folder.setFolders(listed.getSubfolders());
		if (expanded.booleanValue()) {
			expandedPaths.add(folder.getPath());
		}
		showFolderNow(folder);
	}

	/**
	 * Shows a listed folder before going on, from any thread.
	 */
	void showFolderNow(FolderNode folder) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			showFolder(folder);
		} else {
			SwingUtilities.invokeAndWait(new ShowFolderTask(this, folder));
		}
	}

	/**
	 * Puts a listed folder into the tree: its node gets the subfolders as
	 * children, and the table shows it when it is the selected one.
	 */
	public void showFolder(FolderNode listed) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new ShowFolderTask(this, listed));
			return;
		}
		DefaultMutableTreeNode node = nodeMap.get(listed.getPath());
		if (node == null) {
			return;
		}
		FolderNode folder = (FolderNode) node.getUserObject();
		folder.setFiles(listed.getFiles());
		folder.setFolders(listed.getSubfolders());
		loadedPaths.add(folder.getPath());
		boolean wasExpanded = isExpanded(node);
		node.removeAllChildren();
		for (FolderNode subfolder : folder.getSubfolders()) {
			if (showHidden || !subfolder.getName().startsWith(".")) {
				DefaultMutableTreeNode child = new DefaultMutableTreeNode(subfolder, true);
				node.add(child);
				nodeMap.put(subfolder.getPath(), child);
				expandedPaths.remove(subfolder.getPath());
				loadedPaths.remove(subfolder.getPath());
			}
		}
		if (!folder.getSubfolders().isEmpty()) {
			expandablePaths.add(folder.getPath());
		}
		nodes.nodeStructureChanged(node);
		if (wasExpanded) {
			expandPath(new TreePath(node.getPath()));
		}
		if (itemListener.getSelection() != null && itemListener.getSelection().getPath().equals(folder.getPath())) {
			itemListener.setSelection(folder);
		}
		fireEvent(new TreeEvent(TreeEvent.SELECTED, folder));
	}

	/**
	 * Makes the nodes down to a folder, expands and selects it.
	 */
	public void expandPath(String path, boolean expand, boolean select) {
		DefaultMutableTreeNode node = rootNode;
		String current = "";
		for (String name : path.split("/")) {
			if (name.isEmpty()) {
				continue;
			}
			current = current + "/" + name;
			DefaultMutableTreeNode child = nodeMap.get(current);
			if (child == null) {
				child = new DefaultMutableTreeNode(new FolderNode(name, current), true);
				node.add(child);
				nodeMap.put(current, child);
				nodes.nodeStructureChanged(node);
			}
			node = child;
		}
		TreePath treePath = new TreePath(node.getPath());
		if (expand) {
			expandedPaths.add(path);
			makeVisible(treePath);
		}
		if (select) {
			setSelectionPath(treePath);
			scrollPathToVisible(treePath);
		}
	}

	public void startEditingNode(DefaultMutableTreeNode node) {
		setEditable(true);
		startEditingAtPath(new TreePath(node.getPath()));
	}

	void renameNode(DefaultMutableTreeNode node, String name) {
		setEditable(editable);
		renameEntry((FolderNode) node.getUserObject(), name);
	}

	/**
	 * Renames a remote folder or file in its folder, unless the name is empty
	 * or unchanged.
	 */
	void renameEntry(RemoteEntry entry, String name) {
		if (name.isEmpty() || name.equals(entry.getName())) {
			return;
		}
		String parent = ComponentFactory.getParentPath(entry.getPath());
		AppContext.executor.execute(new RenameNodeTask(panel, entry.getPath(), parent + ComponentFactory.getSeparator(parent) + name));
	}

	/**
	 * A new folder made in a shown folder.
	 */
	public void updateEntry(FolderNode folder, String parentPath, String name, boolean expand) throws Exception {
		FolderNode parent = findFolder(parentPath);
		if (parent != null && parent.isVisible()) {
			parent.getSubfolders().add(folder);
			showFolderNow(parent);
		}
		if (expand) {
			panel.navigate(folder.getPath(), false, false);
		}
	}

	/**
	 * Drops a removed folder from the tree.
	 */
	public void removeEntry(String path) {
		removeFile(path);
		DefaultMutableTreeNode node = nodeMap.remove(path);
		if (node != null && node.getParent() != null) {
			nodes.removeNodeFromParent(node);
		}
	}

	/**
	 * Drops a removed file from its folder.
	 */
	public void removeFile(String path) {
		FolderNode parent = findFolder(ComponentFactory.getParentPath(path));
		if (parent == null || !parent.isVisible()) {
			return;
		}
		for (Iterator<FileNode> files = parent.getFiles().iterator(); files.hasNext();) {
			if (files.next().getPath().equals(path)) {
				files.remove();
			}
		}
		for (Iterator<FolderNode> folders = parent.getSubfolders().iterator(); folders.hasNext();) {
			if (folders.next().getPath().equals(path)) {
				folders.remove();
			}
		}
		if (itemListener.getSelection() == parent) {
			itemListener.setSelection(parent);
		}
	}

	public DefaultMutableTreeNode findNode(String path) {
		return nodeMap.get(path);
	}

	public FolderNode findFolder(String path) {
		DefaultMutableTreeNode node = nodeMap.get(path);
		return node == null ? null : (FolderNode) node.getUserObject();
	}

	public FileNode findFile(String path) {
		FolderNode parent = findFolder(ComponentFactory.getParentPath(path));
		if (parent != null && parent.isVisible()) {
			for (FileNode file : parent.getFiles()) {
				if (file.getPath().equals(path)) {
					return file;
				}
			}
		}
		return null;
	}

	public FolderNode getCurrentFolder() {
		return itemListener.getSelection();
	}

	/**
	 * A transfer into a folder ended: the folder is listed again.
	 */
	public void updateTransfer(TransferTask transfer, String itemPath) {
		FolderNode folder = findFolder(ComponentFactory.getParentPath(itemPath));
		if (folder != null) {
			panel.refresh(folder);
		}
	}

	/**
	 * Shows a folder that has not been loaded yet.
	 */
	public void record(String path) {
		panel.navigate(path, false, false);
	}

	/**
	 * Shows a clicked folder again, listed anew.
	 */
	public void record(String path, boolean reload) {
		panel.navigate(path, false, !reload);
	}

	public void track(FolderNode folder) {
		itemListener.setSelection(folder);
	}

	public ExpandableTree getSelectionListener() {
		return this;
	}

	/**
	 * Folders before files: the rank used to order table rows.
	 */
	public int rankOf(Object node) {
		return node instanceof FolderNode ? 0 : 1;
	}

	public ConnectionPool getConnection() {
		return panel.getConnection();
	}

	public void setPanel(BrowserPanel panel) {
		this.panel = panel;
	}

	public BrowserPanel getTreeModel() {
		return panel;
	}

	public void setShowHidden(boolean showHidden) {
		this.showHidden = showHidden;
	}

	public void setListener(TreeEventListener listener) {
		listeners.add(listener);
	}

	public void setTable(FileTable table) {
		this.rowTable = table;
	}
}
