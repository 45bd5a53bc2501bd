package unnamed;

/**
 * A remote path offered by the command line's completion: a file, a folder,
 * or a link whose target is looked up.
 */
public class PathArgument {

	public static final int TYPE_FILE = 0;

	public static final int TYPE_DIRECTORY = 1;

	public static int TYPE_LINK = 2;

	final String path;

	int type;

	PathArgument target;

	public PathArgument(String path, int type) {
		this.path = path;
		this.type = type;
		if (type == TYPE_LINK) {
			target = new PathArgument(path, TYPE_FILE);
		}
	}

	public String getPath() {
		return path;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public PathArgument getTarget() {
		return target;
	}

	public boolean isDirectory() {
		return type == TYPE_LINK ? target.isDirectory() : type == TYPE_DIRECTORY;
	}
}
