package unnamed;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;

import org.common.AppException;

/**
 * The entries of the folder chosen in the remote tree.
 */
public class FileTable extends JTable {

	final BrowserPanel panel;

	final ExpandableTree tree;

	final FileTableModel fileModel;

	final KeyPrefixSelector selector = new KeyPrefixSelector(this);

	final FileDropHandler transferHandler;

	ShownFolder treeModel;

	public FileTable(BrowserPanel panel, ExpandableTree tree, boolean editable) {
		this.panel = panel;
		this.tree = tree;
		fileModel = new FileTableModel(tree);
		setModel(fileModel);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		getColumnModel().getColumn(0).setPreferredWidth(260);
		getColumnModel().getColumn(2).setPreferredWidth(130);
		transferHandler = new FileDropHandler(panel);
		setTransferHandler(transferHandler);
	}

	public static AppException[] getFlags() {
		return null;
	}

	public void setTreeModel(ShownFolder treeModel) {
		this.treeModel = treeModel;
		treeModel.table = this;
	}

	public ShownFolder getTreeModel() {
		return treeModel;
	}

	/**
	 * Shows a folder's entries, keeping the selected ones selected.
	 */
	void showFolder(FolderNode folder) {
		ArrayList<Object> selected = new ArrayList<Object>();
		for (int row : getSelectedRows()) {
			selected.add(getRowNode(row).toString());
		}
		fileModel.setFolder(folder);
		for (int row = 0; row < getRowCount(); row++) {
			if (selected.contains(getRowNode(row).toString())) {
				addRowSelectionInterval(row, row);
			}
		}
	}

	public FileTableModel getFileModel() {
		return fileModel;
	}

	public Object getRowNode(int row) {
		return fileModel.getEntry(convertRowIndexToModel(row));
	}

	/**
	 * Selects the row of a path; from another thread, on the event thread
	 * once the shown folder is up to date.
	 */
	public void selectKey(String path) {
		if (!SwingUtilities.isEventDispatchThread()) {
			SwingUtilities.invokeLater(new SelectRowTask(tree, treeModel.getSelection(), path));
			return;
		}
		Object entry = fileModel.getNodeMap().get(path);
		int row = fileModel.entries.indexOf(entry);
		if (row > -1) {
			setSelectedRow(convertRowIndexToView(row));
		}
	}

	public void setSelectedRow(int row) {
		setRowSelectionInterval(row, row);
		scrollToRow(row);
	}

	public void scrollToRow(int row) {
		scrollRectToVisible(getCellRect(row, 0, true));
	}

	public void scrollToColumn(int column) {
		Rectangle cell = getCellRect(0, column, true);
		scrollRectToVisible(new Rectangle(cell.x, getVisibleRect().y, cell.width, 1));
	}

	public TransferHandler getFileTransferHandler() {
		return transferHandler;
	}

	@Override
	protected void processKeyEvent(KeyEvent e) {
		if (e.getID() == KeyEvent.KEY_PRESSED && Character.isLetterOrDigit(e.getKeyChar())) {
			selector.selectByKey(e);
			e.consume();
			return;
		}
		super.processKeyEvent(e);
	}
}
