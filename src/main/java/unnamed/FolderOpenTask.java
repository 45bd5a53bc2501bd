package unnamed;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The record editor, opened for a new session from the menu.
 */
public class FolderOpenTask extends FolderCreateTask {

	public FolderOpenTask(String parentPath, SharedWindow sharedWindow, JDialog owner, SessionRecord record,
			DefaultMutableTreeNode node) {
		super(parentPath, sharedWindow, owner, record, node);
	}
}
