package unnamed;

import java.io.File;

/**
 * Finds the record of a library item: a session record, or for a folder a
 * record of the folder kind.
 */
public class RecordStore {

	public SessionRecord findRecord(String path) {
		LibraryManager manager = AppContext.getInstance().getFileManager();
		SessionRecord record = manager.getDocumentByPath(path);
		if (record != null) {
			return record;
		}
		record = new SessionRecord();
		record.kind = SessionRecord.KIND_FOLDER;
		record.setPath(path);
		FolderRecord folder = manager.getFolder(new File(path).getName());
		if (folder != null) {
			record.setId(folder.getId());
			record.setName(folder.getName());
			record.setParent(folder.getParent());
			record.setTime(folder.time);
		} else {
			record.setName("Library");
		}
		return record;
	}
}
