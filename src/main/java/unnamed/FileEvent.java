package unnamed;

/**
 * A change of the library: a record added, moved, saved or removed, or a
 * folder changed.
 */
public class FileEvent extends Event {

	public static final int ADDED = 1;

	public static final int MOVED = 2;

	public static final int SAVED = 3;

	public static final int REMOVED = 4;

	public static final int PATH_CHANGED = 5;

	public static final int FOLDER_CHANGED = 6;

	public static final int REFRESH = 7;

	String path;

	String oldPath;

	final int type;

	final int flags;

	public FileEvent(String path, int type, int flags) {
		this.path = path;
		this.type = type;
		this.flags = flags;
	}

	public int getType() {
		return type;
	}

	public String getItem() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setOldPath(String oldPath) {
		this.oldPath = oldPath;
	}
}
