package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The close button closes the tab and its session.
 */
class ButtonActionListener implements ActionListener {

	final ItemPanel panel;

	final TabBar owner;

	final SessionTab item;

	ButtonActionListener(ItemPanel panel, TabBar owner, SessionTab item) {
		this.panel = panel;
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		owner.closeTab(item);
	}
}
