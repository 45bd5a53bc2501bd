package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A view of the library panel: the browse tree, or the search results.
 */
public class FileTreeView extends JPanel implements Refreshable, ProgressUpdater {

	final FileBrowserPanel panel;

	final boolean isSearch;

	final SearchTree tree;

	final FileTreeView context = this;

	public FileTreeView(FileBrowserPanel panel, boolean isSearch) {
		super(new BorderLayout());
		this.panel = panel;
		this.isSearch = isSearch;
		tree = new SearchTree(panel, !isSearch);
		JScrollPane scroll = new JScrollPane(tree);
		scroll.setBorder(BorderFactory.createEmptyBorder());
		add(scroll, BorderLayout.CENTER);
	}

	public SearchTree getSearchTree() {
		return tree;
	}

	public ProgressUpdater getUpdater() {
		return this;
	}

	/**
	 * The library changed: the tree is built again; an added record is
	 * selected.
	 */
	public void handleFileEvent(FileEvent event) {
		tree.reload();
		if (event.getType() == FileEvent.ADDED) {
			tree.selectNode(tree.nodesByKey.get(event.getItem()));
		}
	}

	@Override
	public void refresh() {
		tree.reload();
	}

	@Override
	public void update() {
		repaint();
	}
}
