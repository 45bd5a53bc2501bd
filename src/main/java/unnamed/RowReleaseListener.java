package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on a suggestion chooses it.
 */
class RowReleaseListener extends MouseAdapter {

	final SuggestionPopup popup;

	RowReleaseListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		int row = popup.table.rowAtPoint(e.getPoint());
		if (row > -1) {
			popup.onItemChosen((TreeItem) popup.tableModel.getValueAt(popup.table.convertRowIndexToModel(row), 0));
		}
	}
}
