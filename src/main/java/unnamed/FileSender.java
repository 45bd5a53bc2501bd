/*
 * Sends one file or a name-keyed map of files over a fixed stream pair by running one task per
 * call and then flushing the output, while a running flag records whether stop was requested.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

public class FileSender
{
	private InputStream in;
	private OutputStream out;
	/**
	 * Starts true, and only stop() clears it.
	 */
	boolean running = true;
	
	public FileSender(InputStream in, OutputStream out)
	{
		this.in = in;
		this.out = out;
	}
	
	public void sendFile(FileEntry fileEntry) throws IOException {
		new FileSendTask(this, fileEntry, in, out).execute();
		out.flush();
	}
	
	public void sendFiles(Map<String, FileEntry> fileEntries) throws IOException {
		new MultiFileSendTask(this, fileEntries, in, out).execute();
		out.flush();
	}

	public void stop() {
		running = false;
	}

	public boolean isStopped() {
		return !running;
	}
}
