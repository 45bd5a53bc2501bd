package unnamed;

/**
 * Sort columns of the record tables, and whether rows are drawn compact.
 */
public class Flags {

	public static final int SORT_COLUMN_2 = 2;

	public static final int SORT_COLUMN_3 = 3;

	public static boolean isCompact() {
		return true;
	}
}
