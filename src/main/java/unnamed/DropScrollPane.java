package unnamed;

/**
 * The file table's scroll pane: files dropped beside the rows are uploaded
 * too.
 */
public class DropScrollPane extends SuggestionScrollPane {

	final BrowserPanel panel;

	public DropScrollPane(BrowserPanel panel, FileTable table) {
		super(table);
		this.panel = panel;
		table.setFillsViewportHeight(true);
	}
}
