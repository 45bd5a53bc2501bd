package unnamed;

/**
 * Tells which characters of a command line are escaped: after an unescaped
 * backslash, or inside quotes.
 */
public class QuoteScanner {

	final boolean[] escaped;

	public QuoteScanner(String text) {
		escaped = new boolean[text.length()];
		char quote = 0;
		boolean backslash = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			escaped[i] = backslash || (quote != 0 && c != quote);
			if (backslash) {
				backslash = false;
			} else if (quote != 0) {
				if (c == quote) {
					quote = 0;
				}
			} else if (c == '\\') {
				backslash = true;
			} else if (c == '"' || c == '\'') {
				quote = c;
			}
		}
	}

	public boolean isEscaped(int index) {
		return escaped[index];
	}
}
