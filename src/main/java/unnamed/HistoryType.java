package unnamed;

/**
 * What a history entry records.
 */
public enum HistoryType {
	DOCUMENT_REMOVED, FOLDER_REMOVED
}
