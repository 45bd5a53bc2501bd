package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object over a LinkedHashMap; values are String, Number, Boolean,
 * JsonObject, JsonArray or null.
 */
public class JsonObject {

	final LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();

	public static JsonObject parse(String text) {
		return (JsonObject) new JsonReader(text).readValue();
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	public boolean containsKey(String key) {
		return values.containsKey(key);
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public int getInt(String key) {
		return ((Number) values.get(key)).intValue();
	}

	public JsonArray getArray(String key) {
		return (JsonArray) values.get(key);
	}

	public String serialize() {
		StringBuilder out = new StringBuilder("{");
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			if (out.length() > 1) {
				out.append(',');
			}
			out.append(quote(entry.getKey())).append(':').append(serialize(entry.getValue()));
		}
		return out.append('}').toString();
	}

	@Override
	public String toString() {
		return serialize();
	}

	static String serialize(Object value) {
		if (value instanceof JsonObject) {
			return ((JsonObject) value).serialize();
		}
		if (value instanceof JsonArray) {
			return ((JsonArray) value).serialize();
		}
		if (value instanceof String) {
			return quote((String) value);
		}
		return String.valueOf(value);
	}

	static String quote(String text) {
		StringBuilder out = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				out.append('\\').append(c);
			} else if (c < 0x20) {
				out.append(String.format("\\u%04x", (int) c));
			} else {
				out.append(c);
			}
		}
		return out.append('"').toString();
	}
}
