/*
 * Renders file tree nodes with the icon LocalFileInfo gives for the file, with a failure overlay
 * for failed nodes. The label is chosen by priority: node name, then display file name, then plain
 * file name, then file description.
 */
package unnamed;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import ui.TreeElement;

/**
 * Отображение узла дерева файлов с учетом его статуса.
 */
public class FileTreeRenderer extends FailedStateTreeRenderer {

	public FileTreeRenderer() {
	}

	@Override
	public TreeElement getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		// Every value passed in must be a FileTreeNode, because the cast is unconditional.
		FileTreeNode ftn = (FileTreeNode) value;
		File file = ftn.getFile();
		if (!ftn.isLoading()) {
			ImageIcon icon = file == null ? null : LocalFileInfo.getFileIcon(file, false);
			if (ftn.isFailed()) {
				icon = getFailedStateIcon(icon);
			}
			setIcon(icon);
		}
		boolean hasFile;
		if (ftn.getName() != null) {
			setText(ftn.getName());
		} else if ((hasFile = file != null) && tryParse(file)) {
			// tryParse has already set the text when it returns true, so nothing more is needed.
			;
		} else if (hasFile) {
			setText(LocalFileInfo.getFileDescription(file, null).getDescription());
		}

		return this;
	}

	private boolean tryParse(File file) {
		String name = LocalFileInfo.getDisplayFileName(file);
		if (name != null && !name.trim().equals("")) {
			setText(name);
			return true;
		}
		name = file.getName();
		// Falls back to the raw name. A blank name returns false, so the caller uses the file
		// description instead.
		if (!name.trim().equals("")) {
			setText(name != null ? name : "");
			return true;
		}
		return false;
	}
}
