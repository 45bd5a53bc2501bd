/*
 * Builds a single-selection table bound to the model given at construction, draws DataItem cells
 * with one shared RowCellRenderer, and sets preferred widths of 200, 100 and 100 for the first
 * three columns when the model has more than two.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.table.TableColumnModel;

public class GridTable extends JTable {

	private static final long serialVersionUID = -7928862296549082339L;

	ParentView parentView;
	GridTableModel tableModel;
	
	/**
	 * @param prntView the owning view
	 * @param tblModel the model shown by this table
	 */
	GridTable(ParentView prntView, GridTableModel tblModel){
		super();
		parentView = prntView;
		tableModel = tblModel;
		// Both fields are assigned first, so tableModel and getModel() refer to the same instance
		// from here on.
		this.setModel(this.tableModel);
		
		this.setSelectionBackground(Fonts.selectionBackground);
		this.setSelectionMode( javax.swing.ListSelectionModel.SINGLE_SELECTION );

		RowCellRenderer trcr = new RowCellRenderer();
		setDefaultRenderer(DataItem.class, trcr);
		
		setShowGrid(false);
		setGridColor(new Color(200,200,200));
		addMouseListener(new GridTableMouseListener(this));
		TableColumnModel columnModel = this.getColumnModel();
		
		// The guard keeps getColumn from being asked for an index the model lacks.
		if (columnModel.getColumnCount() > 2) {
			columnModel.getColumn(0).setPreferredWidth(200);
			columnModel.getColumn(1).setPreferredWidth(100);
			columnModel.getColumn(2).setPreferredWidth(100);
		}
	}
}
