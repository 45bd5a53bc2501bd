package unnamed;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * Stands in for the missing X11 server core: an opened font, a Java font
 * with its metrics; one byte a character unless it has an encoding.
 */
class FontInfo extends Resource {

	static final int TYPE = 4;

	final Font font;

	final FontMetrics metrics;

	String encoding;

	int ascent;

	int descent;

	FontInfo(int key, Font font) {
		super(key, TYPE);
		this.font = font;
		metrics = new Canvas().getFontMetrics(font);
		ascent = metrics.getAscent();
		descent = metrics.getDescent();
	}

	Font getFont() {
		return font;
	}

	/**
	 * Decodes the text bytes into characters; returns their count.
	 */
	int decode(byte[] bytes, int offset, int length, char[] chars) throws java.io.UnsupportedEncodingException {
		String text = new String(bytes, offset, length, encoding);
		text.getChars(0, text.length(), chars, 0);
		return text.length();
	}

	int charsWidth(char[] chars, int offset, int length) {
		return metrics.charsWidth(chars, offset, length);
	}
}
