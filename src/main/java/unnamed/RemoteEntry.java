package unnamed;

import java.io.File;

/**
 * What a folder and a file of a tree share: name, path, time, permissions
 * and owner.
 */
public class RemoteEntry {

	String name;

	String path;

	long modified;

	int permissions;

	String permissionsText;

	int userId;

	int groupId;

	boolean link;

	boolean selected;

	public RemoteEntry() {
	}

	public RemoteEntry(String name, String path) {
		this.name = name;
		this.path = path;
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

	public File getFile() {
		return new File(path);
	}

	public long getModified() {
		return modified;
	}

	public void setModified(long modified) {
		this.modified = modified;
	}

	public void setPermissions(int permissions) {
		this.permissions = permissions;
	}

	public void setPermissionsText(String text) {
		permissionsText = text;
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

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		return name;
	}
}
