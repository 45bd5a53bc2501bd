package unnamed;

/**
 * An entry of an item table: its texts, its time and two progress values.
 */
public class ItemDescriptor {

	final String title;

	final String description;

	final String group;

	final int slot;

	final long timestamp;

	final int height;

	final long width;

	final ItemInfo info;

	public ItemDescriptor(String title, String description, String group, int slot, long timestamp, int height, long width,
			ItemInfo info) {
		this.title = title;
		this.description = description;
		this.group = group;
		this.slot = slot;
		this.timestamp = timestamp;
		this.height = height;
		this.width = width;
		this.info = info;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getGroup() {
		return group;
	}

	public int getSlot() {
		return slot;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * The primary bar, in percent.
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * The secondary value, also its bar in percent.
	 */
	public long getWidth() {
		return width;
	}

	public ItemInfo findInfo() {
		return info;
	}
}
