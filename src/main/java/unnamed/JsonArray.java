package unnamed;

import java.util.ArrayList;

/**
 * A JSON array over an ArrayList.
 */
public class JsonArray {

	final ArrayList<Object> values = new ArrayList<Object>();

	public void add(Object value) {
		values.add(value);
	}

	public int size() {
		return values.size();
	}

	public JsonObject getObject(int index) {
		return (JsonObject) values.get(index);
	}

	public Object[] toArray() {
		return values.toArray();
	}

	public String serialize() {
		StringBuilder out = new StringBuilder("[");
		for (Object value : values) {
			if (out.length() > 1) {
				out.append(',');
			}
			out.append(JsonObject.serialize(value));
		}
		return out.append(']').toString();
	}

	@Override
	public String toString() {
		return serialize();
	}
}
