package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The menu of a folder in the remote tree.
 */
public class FolderMenu extends JPopupMenu {

	static final String DOWNLOAD = "Download";

	static final String DELETE = "Delete";

	static final String FAST_DELETE = "Fast delete";

	static final String PERMISSIONS = "Permissions...";

	final ExpandableTree tree;

	final TreePath path;

	final FolderNode folder;

	final DefaultMutableTreeNode editNode;

	public FolderMenu(ExpandableTree tree, TreePath path, FolderNode folder, DefaultMutableTreeNode editNode) {
		this.tree = tree;
		this.path = path;
		this.folder = folder;
		this.editNode = editNode;
		add("Open").addActionListener(new OpenActionListener(this));
		add("New folder...").addActionListener(new CreateFolderListener(this));
		add("Rename").addActionListener(new EditNodeActionListener(this));
		add("Refresh").addActionListener(new FolderRefreshListener(this));
		addSeparator();
		TreeMenuListener listener = new TreeMenuListener(this);
		for (String text : new String[] { DOWNLOAD, DELETE, FAST_DELETE, PERMISSIONS }) {
			JMenuItem item = add(text);
			item.addActionListener(listener);
		}
	}
}
