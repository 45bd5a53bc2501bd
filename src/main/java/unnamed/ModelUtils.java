package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Helpers of the library's records.
 */
public class ModelUtils {

	/**
	 * The union of both lists by id; a supplied record wins over the one on
	 * disk.
	 */
	public static <T extends FileMetadata> ArrayList<T> merge(List<T> supplied, List<T> onDisk, T proto) {
		LinkedHashMap<String, T> byId = new LinkedHashMap<String, T>();
		for (T record : onDisk) {
			byId.put(record.getId(), record);
		}
		for (T record : supplied) {
			byId.put(record.getId(), record);
		}
		return new ArrayList<T>(byId.values());
	}

	public static boolean isInvalid(FileMetadata record) {
		return record.getId() == null || record.getName() == null || record.getParent() == null;
	}

	public static String newId() {
		return UUID.randomUUID().toString();
	}
}
