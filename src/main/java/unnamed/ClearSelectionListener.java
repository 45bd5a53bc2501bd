/*
 * A left-button press (button 1) clears the owning panel's table selection; other buttons leave
 * the selection as it is.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClearSelectionListener extends MouseAdapter {
	final TablePanel owner;

	ClearSelectionListener(final TablePanel owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent event) {
		super.mousePressed(event);
		if (event.getButton() == 1) {
			this.owner.table.clearSelection();
		}

	}
}
