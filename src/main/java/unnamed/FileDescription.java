package unnamed;

/**
 * What kind of file a file is, in words.
 */
public class FileDescription {

	final String description;

	FileDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
