package unnamed;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The record editor, opened for a new session from the menu.
 */
public class NewRecordEditor extends RecordEditor {

	public NewRecordEditor(String parentPath, SharedWindow sharedWindow, JDialog owner, SessionRecord record,
			DefaultMutableTreeNode node) {
		super(parentPath, sharedWindow, owner, record, node);
	}
}
