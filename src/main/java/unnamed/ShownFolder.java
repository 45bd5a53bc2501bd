package unnamed;

/**
 * The folder whose entries the file table shows.
 */
public class ShownFolder {

	final boolean multiple;

	FolderNode selection;

	FileTable table;

	public ShownFolder(boolean multiple) {
		this.multiple = multiple;
	}

	public FolderNode getSelection() {
		return selection;
	}

	public void setSelection(FolderNode selection) {
		this.selection = selection;
		if (table != null && selection.isVisible()) {
			table.showFolder(selection);
		}
	}
}
