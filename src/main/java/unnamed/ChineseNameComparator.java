/*
 * Orders NamedItem values by their names using a Collator for Locale.CHINA rather than by raw
 * character codes.
 */
package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

final class ChineseNameComparator implements
		Comparator<NamedItem> {
	final Comparator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public int compare(NamedItem first, NamedItem second) {
		return collator.compare(first.getName(), second.getName());
	}
}
