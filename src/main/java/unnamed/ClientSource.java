package unnamed;

/**
 * What a tab's view is connected to: the session record it was opened from.
 */
public class ClientSource {

	FileRecord2 document;

	public FileRecord2 getDocument() {
		return document;
	}

	public void setDocument(FileRecord2 document) {
		this.document = document;
	}
}
