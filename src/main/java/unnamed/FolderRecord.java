package unnamed;

/**
 * A folder of the library: its record is the folder file inside the folder's
 * directory.
 */
public class FolderRecord extends FileMetadata {

	String file;

	@Override
	public FileMetadata newInstance() {
		return new FolderRecord();
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void load() throws Exception {
		fromJson(JsonObject.parse(ComponentFactory.readFile(file)));
	}

	public void save() throws Exception {
		ComponentFactory.writeFile(toJson().serialize(), file);
	}
}
