package unnamed;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The list of a suggestion popup; Delete removes the selected suggestion.
 */
public class SuggestionTable extends JTable {

	final boolean showFooter;

	SuggestionPopup popup;

	public SuggestionTable(SuggestionTableModel model, boolean showFooter) {
		super(model);
		this.showFooter = showFooter;
		setTableHeader(null);
		setShowGrid(false);
		setRowHeight(22);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public void setPopup(SuggestionPopup popup) {
		this.popup = popup;
	}

	public Component getLinkedView() {
		return null;
	}

	@Override
	protected void processKeyEvent(KeyEvent e) {
		int row = getSelectedRow();
		if (e.getID() == KeyEvent.KEY_PRESSED && e.getKeyCode() == KeyEvent.VK_DELETE && row > -1) {
			popup.onItemShown((TreeItem) getValueAt(row, 0), row);
			popup.refreshList();
			return;
		}
		super.processKeyEvent(e);
	}
}
