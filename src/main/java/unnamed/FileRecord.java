/*
 * Holds a file's name, path, count, size and a timestamp as a plain mutable record with getters
 * and setters.
 */
package unnamed;

public class FileRecord {
	String name;
	String path;
	int count;
	int size;
	long timestamp;

	/**
	 * The timestamp defaults to the creation time in epoch milliseconds; setTimestamp can
	 * overwrite it later.
	 */
	public FileRecord() {
		timestamp = System.currentTimeMillis();
	}


	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

}
