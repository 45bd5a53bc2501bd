package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Keys in the anchor field while its popup shows: Up and Down move, Escape
 * closes, Enter chooses the selected row unless the owner handles it (else
 * the key goes on to the field's owner). Without anchorOnly, Down and typing
 * open the popup.
 */
class AnchorKeyListener extends KeyAdapter {

	final SuggestionPopup popup;

	final boolean anchorOnly;

	AnchorKeyListener(SuggestionPopup popup, boolean anchorOnly) {
		this.popup = popup;
		this.anchorOnly = anchorOnly;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (popup.isVisible()) {
			switch (e.getKeyCode()) {
			case KeyEvent.VK_UP:
				popup.selectPrevious();
				e.consume();
				return;
			case KeyEvent.VK_DOWN:
				popup.selectNext();
				e.consume();
				return;
			case KeyEvent.VK_ESCAPE:
				popup.dismiss();
				return;
			case KeyEvent.VK_ENTER:
				if (!anchorOnly && popup.table.getSelectedRow() > -1) {
					popup.onItemChosen((TreeItem) popup.tableModel.getValueAt(popup.table.convertRowIndexToModel(popup.table.getSelectedRow()), 0));
					e.consume();
				}
				return;
			default:
				return;
			}
		}
		if (!anchorOnly && e.getKeyCode() == KeyEvent.VK_DOWN) {
			popup.refreshList();
			popup.showLater();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		boolean typed = e.getKeyChar() >= ' ' && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED && e.getKeyChar() != KeyEvent.VK_DELETE;
		if (!anchorOnly && (typed || e.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
			popup.refreshList();
			popup.showLater();
		}
	}
}
