package unnamed;

/**
 * Orders the values of one column of a registry table.
 */
public class RegistryColumnComparator extends ColumnNameComparator {

	RegistryColumnComparator(RegistryTable table, String key) {
		super(null, key);
	}
}
