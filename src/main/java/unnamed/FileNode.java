package unnamed;

/**
 * A file shown in a tree or table: a remote file of a session, or a session
 * record of the library. Its permissions are also read as its order.
 */
public class FileNode extends RemoteEntry {

	long size;

	public FileNode() {
	}

	public FileNode(String name, String path) {
		super(name, path);
	}

	public String getAbsolutePath() {
		return path;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public int getOrder() {
		return permissions;
	}

	public void setOrder(int order) {
		permissions = order;
	}

	public String getComment() {
		return permissionsText;
	}

	public void setComment(String comment) {
		permissionsText = comment;
	}
}
