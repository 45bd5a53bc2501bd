/*
 * Compares Longs by numeric value and returns only 1, -1 or 0, never a difference.
 */
package unnamed;

import java.util.Comparator;

public class LongComparator implements Comparator<Long> {

	public int compare(Long left, Long right) {
		if (left > right)
			return 1;
		else if (left < right)
			return -1;
		else
			return 0;
	}

}
