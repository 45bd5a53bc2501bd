package unnamed;

/**
 * The user's settings, kept as one JSON object.
 */
public class Settings {

	final JsonObject values;

	Settings(JsonObject values) {
		this.values = values;
	}

	int getNumber(String key, int fallback) {
		return values.containsKey(key) ? values.getInt(key) : fallback;
	}
}
