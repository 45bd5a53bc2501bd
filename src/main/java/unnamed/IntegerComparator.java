/*
 * Orders Integers by natural order; a separate helper compares Floats the same way, outside the
 * Comparator interface.
 */
package unnamed;

import java.util.Comparator;

public class IntegerComparator implements Comparator<Integer> {

	public int compare(Integer left, Integer right) {
		return left.compareTo(right);
	}

	public int compareFloats(Float left, Float right) {
		return left.compareTo(right);
	}
}
