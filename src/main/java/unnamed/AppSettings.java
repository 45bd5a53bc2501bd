package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The settings of the program's views.
 */
public class AppSettings extends Settings {

	public static final int SORT_FIRST = 0;

	public static final int SORT_SECOND = 1;

	public static final int SORT_THIRD = 2;

	public static final int SORT_FOURTH = 3;

	public static final int SORT_FIFTH = 4;

	public static final int SORT_SIXTH = 5;

	final ArrayList<TreeItem> recentItems = new ArrayList<TreeItem>();

	AppSettings(JsonObject values) {
		super(values);
		JsonArray recent = values.getArray("recent");
		for (int i = 0; recent != null && i < recent.size(); i++) {
			JsonObject json = recent.getObject(i);
			TreeItem item = new TreeItem(json.getString("key"), json.getString("name"));
			item.setType(json.getString("type"));
			recentItems.add(item);
		}
	}

	@Override
	JsonObject toJson() {
		JsonArray recent = new JsonArray();
		for (TreeItem item : recentItems) {
			JsonObject json = new JsonObject();
			json.put("key", item.getKey());
			json.put("name", item.getName());
			json.put("type", item.getType());
			recent.add(json);
		}
		values.put("recent", recent);
		return values;
	}

	public int getSortType() {
		return getNumber("sortType", SORT_FIRST);
	}

	public void setSortType(int sortType) {
		values.put("sortType", sortType);
	}

	public boolean isOptionEnabled() {
		return getFlag("option", false);
	}

	public boolean isConfirmEnabled() {
		return getFlag("confirm", true);
	}

	public boolean isLogEnabled() {
		return getFlag("log", true);
	}

	public String getTempDirectory() {
		return values.containsKey("tempDirectory") ? values.getString("tempDirectory") : Paths.downloadDir;
	}

	public ArrayList<TreeItem> getRecentItems() {
		return recentItems;
	}

	public Collection<String> getExcludedExtensions() {
		return Arrays.asList(values.containsKey("excludedExtensions") ? values.getString("excludedExtensions").split(",") : new String[0]);
	}

	public String getEditorPath() {
		return values.getString("editorPath");
	}

	public void setEditorPath(String editorPath) {
		values.put("editorPath", editorPath);
	}

	public int getEditorMode() {
		return getNumber("editorMode", 1);
	}
}
