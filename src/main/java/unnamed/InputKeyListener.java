package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keys in the popup's filter: Up and Down move, Enter chooses, Escape
 * closes.
 */
class InputKeyListener extends KeyAdapter {

	final SuggestionPopup popup;

	InputKeyListener(SuggestionPopup popup) {
		this.popup = popup;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		switch (e.getKeyCode()) {
		case KeyEvent.VK_UP:
			popup.selectPrevious();
			break;
		case KeyEvent.VK_DOWN:
			popup.selectNext();
			break;
		case KeyEvent.VK_ENTER:
			if (popup.table.getSelectedRow() > -1) {
				popup.onItemChosen((TreeItem) popup.tableModel.getValueAt(popup.table.convertRowIndexToModel(popup.table.getSelectedRow()), 0));
			}
			break;
		case KeyEvent.VK_ESCAPE:
			popup.dismiss();
			popup.anchorField.requestFocus();
			break;
		default:
			popup.handleKey(e);
			break;
		}
	}
}
