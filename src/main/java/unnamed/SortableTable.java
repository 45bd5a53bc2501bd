/*
 * Configures a borderless, single-selection table whose applyModel installs a SortableTableModel,
 * fixes the widths of its first eight columns, attaches a HighlightCellRenderer, and installs the
 * row sorter made by buildRowSorter, starting sorted on column 2. The highlight flag passed to the
 * constructor is only stored there and read later by applyModel when it creates the renderer. The
 * sortColumn and anchorRow fields start at -1.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

public class SortableTable extends JTable {

	private static final long serialVersionUID = 7391521528810741913L;
	/**
	 * Set by applyModel to the same instance passed to setModel, and null until then.
	 */
	SortableTableModel model; 
	/**
	 * Starts at -1 and is only stored and returned here, through setSortColumn and getSortColumn.
	 */
	int sortColumn = -1;
	int anchorRow = -1;
	/**
	 * Read only when applyModel creates the renderer, so a change takes effect on the next
	 * applyModel call.
	 */
	boolean highlightEnabled = false;
	
/**
 * Specify if highlighting will be activated or not.
 * 
 * @param hlEnabled
 */
	public SortableTable(boolean hlEnabled) {
		super();
		highlightEnabled = hlEnabled;
		// Give JTable same selection colors than the other tables
		setSelectionBackground(Fonts.selectionBackground);
		setSelectionForeground(Fonts.selectionForeground);
		
		setBorder(null);
		
		setDragEnabled(false);
		setShowGrid(false);
		this.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		this.setIntercellSpacing(new Dimension(0, 0));
		this.setAutoscrolls(false);
		
		// Only one row can be selected at a time
		this.setSelectionMode( javax.swing.ListSelectionModel.SINGLE_SELECTION );
	}

	/**
	 * Apply given SortableTableModel on this table.
	 * <p>
	 * The cell renderer is told whether highlighting is enabled.
	 * <p>
	 * Column widths are set and the row sorter is installed.
	 * 
	 * @param tModel
	 */
	public void applyModel(SortableTableModel tModel) {
		this.model = tModel;
		// Assigning the field before setModel keeps it and getModel() the same object when
		// buildRowSorter casts getModel().
		this.setModel(this.model);
		
		String[] columnNames = ColumnNames.getNames();
		TableColumnModel columnModel = this.getColumnModel();
		JTableHeader tableHeader;

		this.setPreferredScrollableViewportSize(new Dimension(20000, 10000));

		// Eight columns, indexes 0 to 7, are sized below, so a model with seven or fewer columns
		// keeps default widths and gets no renderer from this block.
		if (columnModel.getColumnCount() > 7) {
			int fixedWidth;
			int relativeWidth = 50;
			int usedColumns = -1;

			// Column 0 is pinned at 50 + 10 = 60 pixels because its preferred, minimum and maximum
			// widths are equal.
			fixedWidth = relativeWidth+10;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);

			// Column 1 can shrink to 100 pixels but never grows past 130.
			columnModel.getColumn(++usedColumns).setPreferredWidth(130);
			columnModel.getColumn(usedColumns).setMaxWidth(130);
			columnModel.getColumn(usedColumns).setMinWidth(100);
			

			fixedWidth = 110;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);

			fixedWidth = 70;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
			
			fixedWidth = 60;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
			
			fixedWidth = 70;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
			
			fixedWidth = 70;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
			
			// Column 7 reuses the fixedWidth value left over from column 6, so it is also pinned
			// at 70 pixels.
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
	
			// One renderer instance is shared by every column it is set on.
			HighlightCellRenderer tcr = new HighlightCellRenderer(highlightEnabled);
			// Walks on to the next column only while no column names are present
			int i = 0;
			do {
				if (i >= columnModel.getColumnCount()) {
					break;
				}
				columnModel.getColumn(i).setCellRenderer(tcr);
				i++;
			} while (columnNames == null);
		}

		this.setRowSorter(buildRowSorter());
		// On a column that is not yet sorted, toggleSortOrder starts with ascending order; the
		// model must have at least three columns for index 2 to exist.
		this.getRowSorter().toggleSortOrder(2);
		tableHeader = this.getTableHeader();
		// The header listener is added only when the feature flag is on, and it is added again on
		// every applyModel call.
		if (FeatureFlags.isEnabled()) {
			tableHeader.addMouseListener(new SortableHeaderMouseListener(this, tableHeader));
		}
	}

	/**
	 * Build a row sorter.
	 * 
	 * @return RowSorter
	 */
	protected TableRowSorter<SortableTableModel> buildRowSorter() {
		String[] columnNames = ColumnNames.getNames();
		SortableTableModel tsm = (SortableTableModel)this.getModel();

		TableRowSorter<SortableTableModel> sorter = new ModelRowSorter(this, tsm); 
        for (int i=0; i<tsm.getColumnCount(); i++ ) {
            // Each comparator is built from the model's column key for that index, not from the
            // header text shown to the user.
            String header = tsm.getColumnKey(i);
            ColumnNameComparator comparator = new ColumnNameComparator(this, header);
            if (comparator == null) {
                sorter.setSortable(i, false);
                if (columnNames != null) {
                    sorter.setComparator(i, comparator);
                }
            } else {
                sorter.setComparator(i, comparator);
            }
            // Only the first column is handled when column names are present
            if (columnNames != null) {
                break;
            }
        }
        // The sorter is returned without being installed; applyModel passes it to setRowSorter.
        return sorter;
	}
	
	public int getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(int sortColumn) {
		this.sortColumn = sortColumn;
	}
	
}
