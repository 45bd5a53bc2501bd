package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

final class ChineseNameComparator implements
		Comparator<NamedItem> {
	final Comparator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public int compare(NamedItem appInformation1, NamedItem appInformation2) {
		return collator.compare(appInformation1.getName(), appInformation2.getName());
	}
}
