package unnamed;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A tree node whose content may still be loading, or may have failed to
 * load.
 */
public class LoadableTreeNode extends DefaultMutableTreeNode {

	boolean loading;

	boolean failed;

	public LoadableTreeNode(Object userObject) {
		super(userObject);
	}

	public boolean isLoading() {
		return loading;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public Icon getLoaderIcon() {
		return UIManager.getIcon("OptionPane.informationIcon");
	}

	public boolean isFailed() {
		return failed;
	}

	public void setFailed(boolean failed) {
		this.failed = failed;
	}
}
