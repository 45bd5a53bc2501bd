package unnamed;

import javax.swing.JDialog;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The record editor, opened on a session record.
 */
public class FileEditorFrame extends RecordEditor {

	public FileEditorFrame(String parentPath, SharedWindow sharedWindow, JDialog owner, SessionRecord record,
			DefaultMutableTreeNode node) {
		super(parentPath, sharedWindow, owner, record, node);
	}
}
