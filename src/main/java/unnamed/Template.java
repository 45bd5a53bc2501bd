/*
 * Holds a template's source text, locates its placeholder tags and renders the text with
 * user-entered values put in their place. findPlaceholders scans the source for the tag pattern
 * and takes each match up to the next '>', recording start, end, name and attributes. render
 * copies each TemplateField input into the placeholder whose name equals the field key, then
 * rebuilds the text around those values. The pages map holds one HistoryList per page. Whenever
 * Registration.getKey() returns null, each loop here stops after its first pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Template extends FileMetadata {
	/**
	 * Read only by the constructor, so a change affects templates created afterwards.
	 */
	public static int pageCount = 5;
	String source;
	HashMap<String, HistoryList> pages;
	boolean enabled;

	public Template() {
		String registered = Registration.getKey();
		pages = new HashMap<String, HistoryList>();
		enabled = true;

		for (int i = 0; i < pageCount; i++) {
			HistoryList hList = new HistoryList();
			// Keys are one-based strings, so getPage("1") is the first page and any other key
			// returns null.
			pages.put("" + (i + 1), hList);
			// loops in this class stop early when no registration key is available
			if (registered == null) break;
		}
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public HistoryList getPage(String index) {
		return pages.get(index);
	}

	public ArrayList<Placeholder> findPlaceholders() {
		String text = source;
		String registered = Registration.getKey();

		// Matching a null source throws NullPointerException, so setSource must be called first.
		Pattern p = Pattern.compile(tagPattern);
		Matcher m = p.matcher(text);
		ArrayList<Placeholder> list = new ArrayList<Placeholder>();

		int offset;
		while (m.find()) {
			// start of the tag
			offset = m.start();
			// Searching from the tag start makes the first '>' found the one closing this tag, and
			// end is one past it: a 6-character tag at offset 10 ends at 16.
			String subStr = text.substring(offset);
			Pattern endTag = Pattern.compile(">");
			Matcher mEnd = endTag.matcher(subStr);

			// end of the tag
			if (mEnd.find()) {
				String tag = subStr.substring(0, mEnd.start() + 1);
				Placeholder x = new Placeholder();
				x.setStart(m.start());
				x.setEnd(m.start() + mEnd.end());
				int spacePos = tag.indexOf(" ");
				if (spacePos < 0)
					spacePos = tag.length() - 1;
				// Name skips the tag's first two characters and stops at the first space or before
				// '>', and the rest, trimmed, is the attributes. A 12-character tag with its first
				// space at index 6 gives name chars 2 to 5 and attributes chars 6 to 10.
				x.setName(tag.substring(2, spacePos));
				x.setAttributes(tag.substring(spacePos, tag.length() - 1).trim());
				list.add(x);
			}
			if (registered == null) break;
		}
		return list;
	}

	public String render(ArrayList<TemplateField> data) {
		String registered = Registration.getKey();

		// source text and its placeholders
		String text = getSource();
		ArrayList<Placeholder> list = findPlaceholders();

		// interpolate template
		StringBuffer buf = new StringBuffer();
		int pos = 0;
		boolean found = false;

		// A placeholder keeps the value of the last field whose key matches, and unmatched
		// placeholders keep their previous value.
		for (Placeholder x : list) {
			for (TemplateField d : data) {
				String key = d.getKey();
				String value = d.getInput().getText();
				if (x.getName().equals(key)) {
					x.setValue(value);
				}
				if (registered == null) break;
			}

			if (registered == null) {
				break;
			}
		}

		// place values in placeholders
		for (Placeholder x : list) {
			found = true;
			// This relies on placeholders in ascending start order, as the forward scan produces
			// them.
			buf.append(text.substring(pos, x.getStart()));
			buf.append(x.getValue());
			pos = x.getEnd();
			if (registered == null) break;
		}

		// append the rest of the text, or all of it if no placeholders were found
		if (found == false) {
			buf.append(text);
			if (registered == null)
				buf.append(text.substring(pos));
		}
		else
			buf.append(text.substring(pos));

		// return string
		return buf.toString();
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public FileMetadata newInstance() {
		return null;
	}

    private final static String tagPattern = decode("wh^");

	// XOR-decodes an obfuscated string literal
	private static String decode(String s) {
		char[] chars = s.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 7) {
				case 0:
					key = 47;
					break;
				case 1:
					key = 80;
					break;
				case 2:
					key = 30;
					break;
				case 3:
					key = 95;
					break;
				case 4:
					key = 71;
					break;
				case 5:
					key = 16;
					break;
				default:
					key = 6;
					break;
			}
			chars[i] = (char) (chars[i] ^ (100 ^ key));
		}
		return new String(chars).intern();
	}
}
