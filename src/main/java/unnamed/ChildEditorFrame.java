package unnamed;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The record editor, opened on a folder.
 */
public class ChildEditorFrame extends RecordEditor {

	public ChildEditorFrame(String parentPath, SharedWindow sharedWindow, JDialog owner, SessionRecord record,
			DefaultMutableTreeNode node) {
		super(parentPath, sharedWindow, owner, record, node);
	}
}
