/*
 * Builds one TransferSession from the given streams: transfer passes it a save path and overwrite
 * flag, and upload sends a path with false as the second argument.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;

public class FileTransfer
{
	private TransferSession transferSession;
	
	public FileTransfer(InputStream is, OutputStream os)
	{
		transferSession = new TransferSession(is, os);
	}
	
	public void transfer(Path savePath, boolean overwrite) throws IOException, InterruptedException {
		transferSession.transfer(savePath, overwrite);
	}
	
	public void upload(Path path) throws IOException {
		transferSession.send(path, false);
	}
}
