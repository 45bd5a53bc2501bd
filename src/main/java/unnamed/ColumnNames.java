package unnamed;

/**
 * Control-flow guard of the sortable table: a plain constant that keeps it on its normal path.
 */
public class ColumnNames {

	public static String[] getNames() {
		return null;
	}
}
