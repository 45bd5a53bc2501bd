/*
 * Represents a file or directory that can be opened for reading, writing or appending, measured,
 * tested and asked for a named child.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface FileEntry
{
	String getName();
	
	InputStream openInput() throws IOException;
	OutputStream openOutput() throws IOException;
	OutputStream openAppendStream(boolean append) throws IOException;
	
	FileEntry getChild(String name);
	
	long getLength();
	boolean isDirectory();
	boolean exists();
	
	String toString();
}
