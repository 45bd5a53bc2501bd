package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A folder shown in a tree: a remote folder of a session, or a folder of the
 * library. Its permissions are also read as its count and attributes.
 */
public class FolderNode extends RemoteEntry {

	List<FileNode> files;

	List<FolderNode> folders = new ArrayList<FolderNode>();

	public FolderNode() {
	}

	public FolderNode(String name, String path) {
		super(name, path);
	}

	public int getCount() {
		return permissions;
	}

	public void setCount(int count) {
		permissions = count;
	}

	public int getAttributes() {
		return permissions;
	}

	public String getLabel() {
		return permissionsText;
	}

	public void setLabel(String label) {
		permissionsText = label;
	}

	public List<FileNode> getFiles() {
		return files;
	}

	public void setFiles(List files) {
		this.files = files;
	}

	public List<FolderNode> getSubfolders() {
		return folders;
	}

	public void setFolders(List folders) {
		this.folders = folders;
	}

	/**
	 * Whether the folder's children are loaded.
	 */
	public boolean isVisible() {
		return files != null;
	}

	public void sortFiles() {
		Collections.sort(files, new DirNameComparator(null, Collator.getInstance(Locale.CHINA)));
	}
}
