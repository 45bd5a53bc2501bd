package unnamed;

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

	AppSettings(JsonObject values) {
		super(values);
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
}
