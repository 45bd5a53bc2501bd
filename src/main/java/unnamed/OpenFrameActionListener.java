/*
 * Context menu action that opens an editor window for the item selected in the menu's tree. It
 * locks the shared window, finds the session record by the item's absolute path, and asks the
 * window manager for a frame registered under that record's key. File items use a FileEditorFrame
 * and folder items a ChildEditorFrame; a frame already found is made visible.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

class OpenFrameActionListener implements ActionListener {

	final ContextMenu menu;

	OpenFrameActionListener(ContextMenu menu) {
		this.menu = menu;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String[] ss = SearchTree.strings();
		this.menu.sharedWindow.setLocked(true);

		SessionRecord record2 = AppContext.getInstance().getStore().findRecord(this.menu.tree.getSelectedItem().getAbsolutePath());
		JFrame result = AppContext.getInstance().getWindowManager().findFrame(record2.getKey());

		// The found frame is cast to the type for the selected kind, so a frame registered under
		// this key must be of that type.
		if (this.menu.tree.getSelectedKind() == SessionRecord.KIND_FILE) {
			if (result != null) {
				((FileEditorFrame) result).setVisible(true);
				if (ss == null) {
					return;
				}
			}

			this.menu.sharedWindow.getMainWindow();

			new FileEditorFrame(null, null, MainWindow.getHiddenDialog(), record2, null);

			if (ss == null) {
				return;
			}
		}
		if (this.menu.tree.getSelectedKind() == SessionRecord.KIND_FOLDER) {
			if (result != null) {
				((ChildEditorFrame) result).setVisible(true);
				if (ss == null) {
					return;
				}
			}

			String parentPath = this.menu.tree.getSelectedItem().getParent();

			SharedWindow sharedWindow = this.menu.sharedWindow;

			this.menu.sharedWindow.getMainWindow();

			new ChildEditorFrame(parentPath, sharedWindow, MainWindow.getHiddenDialog(), record2, this.menu.node);

		}

	}

}
