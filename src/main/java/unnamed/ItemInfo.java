package unnamed;

/**
 * Where an entry is kept, and its label.
 */
public class ItemInfo {

	final String path;

	final String label;

	public ItemInfo(String path, String label) {
		this.path = path;
		this.label = label;
	}

	public String getPath() {
		return path;
	}

	public String getLabel() {
		return label;
	}
}
