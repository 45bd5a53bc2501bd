package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import javax.swing.table.AbstractTableModel;

/**
 * The entries of one remote folder: its subfolders, then its files.
 */
public class FileTableModel extends AbstractTableModel {

	static final String[] COLUMNS = { "Name", "Size", "Modified", "Permissions" };

	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	final ArrayList<Object> entries = new ArrayList<Object>();

	final HashMap<String, Object> nodeMap = new HashMap<String, Object>();

	final ExpandableTree tree;

	FileTableModel(ExpandableTree tree) {
		this.tree = tree;
	}

	void setFolder(FolderNode folder) {
		entries.clear();
		nodeMap.clear();
		entries.addAll(folder.getSubfolders());
		entries.addAll(folder.getFiles());
		Collections.sort(entries, new TreeNodeComparator(tree));
		for (Object entry : entries) {
			nodeMap.put(entry instanceof FolderNode ? ((FolderNode) entry).getPath() : ((FileNode) entry).getPath(), entry);
		}
		fireTableDataChanged();
	}

	public Object getEntry(int row) {
		return entries.get(row);
	}

	public HashMap<String, Object> getNodeMap() {
		return nodeMap;
	}

	@Override
	public int getRowCount() {
		return entries.size();
	}

	@Override
	public int getColumnCount() {
		return COLUMNS.length;
	}

	@Override
	public String getColumnName(int column) {
		return COLUMNS[column];
	}

	@Override
	public Object getValueAt(int row, int column) {
		Object entry = entries.get(row);
		if (entry instanceof FolderNode) {
			FolderNode folder = (FolderNode) entry;
			return column == 0 ? folder.getName() + "/" : column == 1 ? "" : column == 2 ? dateFormat.format(new Date(folder.getModified())) : folder.getLabel();
		}
		FileNode file = (FileNode) entry;
		return column == 0 ? file.getName() : column == 1 ? String.valueOf(file.getSize()) : column == 2 ? dateFormat.format(new Date(file.getModified())) : file.getComment();
	}
}
