package unnamed;

import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.util.List;

import javax.swing.TransferHandler;

/**
 * Takes dropped file lists while drops are enabled.
 */
public abstract class FileTransferHandler extends TransferHandler {

	public abstract boolean isDropEnabled();

	public abstract boolean filesDropped(List<File> files);

	@Override
	public boolean canImport(TransferSupport support) {
		return isDropEnabled() && support.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
	}

	@Override
	public boolean importData(TransferSupport support) {
		if (!canImport(support)) {
			return false;
		}
		try {
			return filesDropped((List<File>) support.getTransferable().getTransferData(DataFlavor.javaFileListFlavor));
		} catch (Exception e) {
			return false;
		}
	}
}
