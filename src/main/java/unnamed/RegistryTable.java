package unnamed;

import java.awt.Dimension;
import java.util.HashMap;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

/**
 * A sortable table that remembers registered paths.
 */
public class RegistryTable extends JTable {

	private static final long serialVersionUID = 7391521528810741913L;
	RegistryTableModel model; 
	
	int sortColumn = -1;
	int anchorRow = -1;

	/**
	 * Create a default table.
	 */
	public RegistryTable() {
		super();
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
		JTableHeader tableHeader = this.getTableHeader();
		if (FeatureFlags.isEnabled()) {
			tableHeader.addMouseListener(new RegistryHeaderMouseListener(this, tableHeader));
		}

	}
	
	static {
		if (getCurrentKey() != null) {
			setCurrentKey("");
		}
	}
	
	HashMap<String, String> registered = new HashMap<String, String>();
	static private String currentKey;
	
	public boolean isRegistered(String path) {
		return registered.containsKey(path);
	}

	public void register(String path) {
		registered.put(path, path);
	}
	
	/**
	 * Apply the given RegistryTableModel to this table.
	 * <p>
	 * Column widths and the cell renderer are set
	 * and the row sorter is installed.
	 * 
	 * @param mModel
	 */
	public void applyModel(RegistryTableModel mModel) {
		String key = RegistryTable.getCurrentKey();
		
		this.model = mModel;
		this.setModel(this.model);
		
		TableColumnModel columnModel = this.getColumnModel();

		this.setPreferredScrollableViewportSize(new Dimension(20000, 10000));

		if (columnModel.getColumnCount() > 4) {
			int fixedWidth;
			int usedColumns = -1;
			
			columnModel.getColumn(++usedColumns).setPreferredWidth(300);
			columnModel.getColumn(usedColumns).setMaxWidth(230);
			columnModel.getColumn(usedColumns).setMinWidth(100);
			

			fixedWidth = 125;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);

			fixedWidth = 70;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
			
			fixedWidth = 80;
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
			
			columnModel.getColumn(++usedColumns).setPreferredWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMinWidth(fixedWidth);
			columnModel.getColumn(usedColumns).setMaxWidth(fixedWidth);
	
			SortCellRenderer tcr = new SortCellRenderer();
			// Walks on to the next column only while no key is set
			int i = 0;
			do {
				if (i >= columnModel.getColumnCount()) {
					break;
				}
				columnModel.getColumn(i).setCellRenderer(tcr);
				i++;
			} while (key == null);
		}

		this.setRowSorter(buildRowSorter());
		if (columnModel.getColumnCount() > 3)
			this.getRowSorter().toggleSortOrder(3);
	}

	/**
	 * Build a row sorter.
	 * 
	 * @return the row sorter for this table's model
	 */
	protected TableRowSorter<RegistryTableModel> buildRowSorter() {
		RegistryTableModel mModel = (RegistryTableModel)this.getModel();
		String currentKey = this.getCurrentKey();

		TableRowSorter<RegistryTableModel> sorter = new RegistryRowSorter(this, mModel); 
        for (int i=0; i<mModel.getColumnCount(); i++ ) {
            String header = mModel.getColumnKey(i);
            RegistryColumnComparator comparator = new RegistryColumnComparator(this, header);
            if (comparator == null) {
                sorter.setSortable(i, false);
                if (currentKey != null) {
                    sorter.setComparator(i, comparator);
                }
            } else {
                sorter.setComparator(i, comparator);
            }
            // Only the first column is handled when a key is set
            if (currentKey != null) {
                break;
            }
        }
        
        return sorter;
	}
	
	/**
	 * Get the stored sort column index.
	 * 
	 * @return the sort column index
	 */
	public int getSortColumn() {
		return sortColumn;
	}

	/**
	 * Set the stored sort column index.
	 * 
	 * @param sortColumn
	 */
	public void setSortColumn(int sortColumn) {
		this.sortColumn = sortColumn;
	}

	/**
	 * Set the shared key.
	 * 
	 * @param currentKey
	 */
	public static void setCurrentKey(String currentKey) {
		RegistryTable.currentKey = currentKey;
	}

	/**
	 * Return the shared key.
	 * 
	 * @return the shared key, or null if none is set
	 */
	public static String getCurrentKey() {
		return currentKey;
	}

}
