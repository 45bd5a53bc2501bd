package unnamed;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A folder shown in a tree: a remote folder of a session, or a folder of the
 * library. Its permissions are kept as the count.
 */
public class FolderNode extends FileRecord {

	boolean selected;

	long modified;

	String label;

	int userId;

	int groupId;

	boolean link;

	List<FileNode> files;

	List<FolderNode> folders = new ArrayList<FolderNode>();

	public FolderNode() {
	}

	public FolderNode(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public File getFile() {
		return new File(path);
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public long getModified() {
		return modified;
	}

	public void setModified(long modified) {
		this.modified = modified;
	}

	public void setPermissions(int permissions) {
		count = permissions;
	}

	public int getAttributes() {
		return count;
	}

	public void setPermissionsText(String text) {
		label = text;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public boolean isLink() {
		return link;
	}

	public void setLink(boolean link) {
		this.link = link;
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

	@Override
	public String toString() {
		return name;
	}
}
