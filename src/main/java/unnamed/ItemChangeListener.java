package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * The recursion scopes are enabled with the recursion box.
 */
class ItemChangeListener implements ItemListener {

	final SelectionDialog dialog;

	ItemChangeListener(SelectionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		dialog.updateEnabledState();
	}
}
