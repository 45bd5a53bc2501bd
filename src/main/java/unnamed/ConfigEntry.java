package unnamed;

/**
 * A remote path found by a recursive listing: its size, permissions and
 * whether it is a folder.
 */
public class ConfigEntry {

	final String name;

	final long size;

	final int index;

	final boolean enabled;

	public ConfigEntry(String name, long size, int index, boolean enabled) {
		this.name = name;
		this.size = size;
		this.index = index;
		this.enabled = enabled;
	}

	public String getName() {
		return name;
	}

	public long getSize() {
		return size;
	}

	public int getIndex() {
		return index;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
