package unnamed;

/**
 * Reads JSON text into JsonObject, JsonArray, String, Long, Double, Boolean
 * and null values.
 */
class JsonReader {

	final String text;

	int pos;

	JsonReader(String text) {
		this.text = text;
	}

	Object readValue() {
		char c = next();
		if (c == '{') {
			JsonObject object = new JsonObject();
			if (peek() == '}') {
				pos++;
				return object;
			}
			do {
				next();
				String key = readString();
				expect(':');
				object.put(key, readValue());
			} while (next() == ',');
			return object;
		}
		if (c == '[') {
			JsonArray array = new JsonArray();
			if (peek() == ']') {
				pos++;
				return array;
			}
			do {
				array.add(readValue());
			} while (next() == ',');
			return array;
		}
		if (c == '"') {
			return readString();
		}
		int start = pos - 1;
		while (pos < text.length() && ",}] \t\r\n".indexOf(text.charAt(pos)) < 0) {
			pos++;
		}
		String word = text.substring(start, pos);
		if (word.equals("null")) {
			return null;
		}
		if (word.equals("true") || word.equals("false")) {
			return Boolean.valueOf(word);
		}
		if (word.matches("-?\\d+")) {
			return Long.valueOf(word);
		}
		return Double.valueOf(word);
	}

	String readString() {
		StringBuilder out = new StringBuilder();
		char c;
		while ((c = text.charAt(pos++)) != '"') {
			if (c == '\\') {
				c = text.charAt(pos++);
				if (c == 'u') {
					c = (char) Integer.parseInt(text.substring(pos, pos + 4), 16);
					pos += 4;
				} else if ("nrtbf".indexOf(c) >= 0) {
					c = "\n\r\t\b\f".charAt("nrtbf".indexOf(c));
				}
			}
			out.append(c);
		}
		return out.toString();
	}

	char peek() {
		while (Character.isWhitespace(text.charAt(pos))) {
			pos++;
		}
		return text.charAt(pos);
	}

	char next() {
		char c = peek();
		pos++;
		return c;
	}

	void expect(char c) {
		if (next() != c) {
			throw new IllegalArgumentException("'" + c + "' expected at " + pos);
		}
	}
}
