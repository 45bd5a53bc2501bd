package unnamed;

import com.jcraft.jsch.ChannelSftp.LsEntry;

/**
 * One entry of a remote folder listing.
 */
public class ListItem {

	final LsEntry entry;

	ListItem(LsEntry entry) {
		this.entry = entry;
	}

	public String getFilename() {
		return entry.getFilename();
	}

	public FileStat getAttrs() {
		return new FileStat(entry.getAttrs());
	}
}
