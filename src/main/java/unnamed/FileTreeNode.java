package unnamed;

import java.io.File;

/**
 * A tree node of a local file.
 */
public class FileTreeNode extends LoadableTreeNode {

	final File file;

	final String name;

	public FileTreeNode(File file, String name) {
		super(file);
		this.file = file;
		this.name = name;
	}

	public File getFile() {
		return file;
	}

	public String getName() {
		return name;
	}
}
