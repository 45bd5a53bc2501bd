package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Holds a popup's table, and the view linked to it beside it.
 */
public class ScrollSynchronizer extends JPanel {

	public ScrollSynchronizer() {
		super(new BorderLayout());
	}

	public void attach(JTable table, Component linked) {
		add(table, BorderLayout.CENTER);
		if (linked != null) {
			add(linked, BorderLayout.WEST);
		}
	}
}
