/*
 * Table model built from row and header arrays that keeps a reference to its LedgerView.
 */
package unnamed;

import javax.swing.table.DefaultTableModel;

class CheckColumnTableModel extends DefaultTableModel
{
	final LedgerView	owner;

	CheckColumnTableModel(LedgerView ledger, Object[][] rows, Object[] header)
	{
		super(rows, header);
		owner = ledger;
	}

	@Override
	public Class getColumnClass(int col)
	{
		// Reporting Boolean for model column 2 makes JTable draw and edit that column as a
		// checkbox; every other column is treated as String.
		if (col == 2) return Boolean.class;
		return String.class;
	}
}
