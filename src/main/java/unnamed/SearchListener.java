package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The clear button empties the search field.
 */
class SearchListener implements ActionListener {

	final FileBrowserPanel panel;

	SearchListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		panel.getSearchField().setText("");
	}
}
