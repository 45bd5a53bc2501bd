/*
 * A tree cell renderer that shows a loader icon for nodes still loading and gives subclasses a
 * cached way to overlay a failure mark on any node icon.
 */
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import ui.TreeElement;
import ui.TreeElementRenderer;

public class FailedStateTreeRenderer extends TreeElementRenderer {

	// Cache of merged icons, keyed by the normal node icon
	public static final Map<ImageIcon, ImageIcon> failedStateIcons;

	public static final ImageIcon failedStateIcon;

	static {
		failedStateIcon = new ImageIcon(LoadableTreeNode.class.getResource("/icons/failed.png"));
		// A WeakHashMap lets an entry drop out once its key icon is no longer strongly referenced
		// elsewhere; it is not synchronized.
		failedStateIcons = new WeakHashMap<ImageIcon, ImageIcon>(5);
	}

	public FailedStateTreeRenderer() {
		super();
	}

	/**
	 * Merges with IconMerger only on a cache miss, so each base icon is merged once while its
	 * entry stays cached.
	 */
	public static ImageIcon getFailedStateIcon(ImageIcon normalNodeIcon) {
		ImageIcon failedStateNodeIcon = failedStateIcons.get(normalNodeIcon);
		if (failedStateNodeIcon == null) {
			failedStateNodeIcon = IconMerger.mergeIcons(normalNodeIcon, failedStateIcon);
			failedStateIcons.put(normalNodeIcon, failedStateNodeIcon);
		}
		return failedStateNodeIcon;
	}

	@Override
	public TreeElement getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if (value instanceof LoadableTreeNode) {
			LoadableTreeNode ltn = (LoadableTreeNode) value;
			// Subclasses change the icon only for nodes that are not loading, so the loader icon
			// set here stays in place.
			if (ltn.isLoading()) {
				setIcon(ltn.getLoaderIcon());
			}
		}
		return this;
	}

}
