package unnamed;

import com.jcraft.jsch.SftpATTRS;

/**
 * The attributes of a remote file.
 */
public class FileStat {

	final SftpATTRS attrs;

	FileStat(SftpATTRS attrs) {
		this.attrs = attrs;
	}

	public boolean isDir() {
		return attrs.isDir();
	}

	public boolean isFile() {
		return attrs.isReg();
	}

	public boolean isLink() {
		return attrs.isLink();
	}

	public long getSize() {
		return attrs.getSize();
	}

	public long getModifiedTime() {
		return attrs.getMTime();
	}

	public int getPermissions() {
		return attrs.getPermissions();
	}

	public String getPermissionsString() {
		return attrs.getPermissionsString();
	}

	public int getUserId() {
		return attrs.getUId();
	}

	public int getGroupId() {
		return attrs.getGId();
	}
}
