package unnamed;

import java.util.List;

/**
 * The columns of a registry table.
 */
public class RegistryTableModel extends KeyedTableModel {

	public RegistryTableModel(String[] keys, List<Object[]> rows) {
		super(keys, rows);
	}
}
