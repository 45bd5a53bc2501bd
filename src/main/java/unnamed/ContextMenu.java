package unnamed;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The menu of a node of the library tree.
 */
public class ContextMenu extends JPopupMenu {

	final SearchTree view;

	final SearchTree tree;

	final DefaultMutableTreeNode node;

	final SharedWindow sharedWindow;

	public ContextMenu(SearchTree tree, DefaultMutableTreeNode node, SharedWindow sharedWindow, boolean fromRoot,
			boolean allowEdit) {
		this.view = tree;
		this.tree = tree;
		this.node = node;
		this.sharedWindow = sharedWindow;
		if (!fromRoot) {
			add("Open").addActionListener(new OpenFrameActionListener(this));
		}
		if (allowEdit && !fromRoot) {
			add("Rename").addActionListener(new EditActionListener(this));
		}
		if (allowEdit) {
			add("New folder").addActionListener(new NewFolderActionListener(this));
		}
		addSeparator();
		add("Expand all").addActionListener(new ExpandActionListener(this));
		add("Collapse all").addActionListener(new CollapseActionListener(this));
		add("Refresh").addActionListener(new MenuRefreshListener(this));
		add("Reload").addActionListener(new ReloadActionListener(this));
		if (allowEdit && !fromRoot) {
			addSeparator();
			JMenuItem delete = add("Delete");
			delete.addActionListener(new NodeDeleteListener(this));
			delete.addActionListener(new DeleteActionListener(this));
		}
		addPopupMenuListener(new PopupCloseListener(tree, sharedWindow));
	}
}
