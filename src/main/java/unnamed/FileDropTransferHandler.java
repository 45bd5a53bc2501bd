/*
 * Drop handler that lets files be dropped only when FileChooser allows drops for this chooser,
 * passes them on as that chooser's selection, and reports success when the chooser then holds at
 * least one file.
 */
package unnamed;

import java.io.File;
import java.util.List;

class FileDropTransferHandler extends FileTransferHandler
{
	final FileChooser	chooser;

	FileDropTransferHandler(FileChooser app)
	{
		chooser = app;
	}

	@Override
	public boolean isDropEnabled()
	{
		return FileChooser.isDropEnabledFor(chooser);
	}

	@Override
	public boolean filesDropped(List<File> files)
	{
		chooser.setSelectedFiles(files);
		return chooser.getSelectedFiles().size() > 0;
	}
}
