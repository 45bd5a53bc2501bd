package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.util.List;

import javax.swing.TransferHandler;

/**
 * Local files dropped on the file table are uploaded into the shown folder.
 */
class FileDropHandler extends TransferHandler {

	final BrowserPanel panel;

	FileDropHandler(BrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public boolean canImport(TransferSupport support) {
		return support.isDataFlavorSupported(DataFlavor.javaFileListFlavor) && panel.tree.getCurrentFolder() != null;
	}

	@Override
	public boolean importData(TransferSupport support) {
		if (!canImport(support)) {
			return false;
		}
		try {
			List<File> files = (List<File>) support.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
			String remoteDir = panel.tree.getCurrentFolder().getPath();
			for (File file : files) {
				panel.transferItem(file.getParent(), remoteDir, file.isDirectory()
						? new FolderNode(file.getName(), file.getAbsolutePath()) : new FileNode(file.getName(), file.getAbsolutePath()));
			}
			return true;
		} catch (Exception e) {
			Logger.log("drop failed: " + e);
			return false;
		}
	}
}
