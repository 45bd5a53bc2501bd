package unnamed;

import java.util.Comparator;

/**
 * Orders the values of one column: numbers by value, anything else by its
 * text.
 */
public class ColumnNameComparator implements Comparator<Object> {

	final String key;

	ColumnNameComparator(SortableTable table, String key) {
		this.key = key;
	}

	@Override
	public int compare(Object first, Object second) {
		if (first instanceof Integer && second instanceof Integer) {
			return new IntegerComparator().compare((Integer) first, (Integer) second);
		}
		if (first instanceof Float && second instanceof Float) {
			return new IntegerComparator().compareFloats((Float) first, (Float) second);
		}
		if (first instanceof Number && second instanceof Number) {
			return new LongComparator().compare(((Number) first).longValue(), ((Number) second).longValue());
		}
		return String.valueOf(first).compareToIgnoreCase(String.valueOf(second));
	}
}
