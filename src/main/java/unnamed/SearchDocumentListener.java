package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Typing in the search field filters the library.
 */
class SearchDocumentListener implements DocumentListener {

	final FileBrowserPanel panel;

	SearchDocumentListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		panel.applyFilter();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		panel.applyFilter();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		panel.applyFilter();
	}
}
