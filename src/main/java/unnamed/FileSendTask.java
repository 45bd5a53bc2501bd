package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Sends one file by ZModem.
 */
public class FileSendTask {

	final MultiFileSendTask task;

	public FileSendTask(FileSender owner, FileEntry entry, InputStream in, OutputStream out) {
		task = new MultiFileSendTask(owner, Collections.singletonMap(entry.getName(), entry), in, out);
	}

	public void execute() throws IOException {
		task.execute();
	}
}
