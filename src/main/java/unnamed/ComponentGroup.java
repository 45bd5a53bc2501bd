package unnamed;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Components laid out in a row or a column.
 */
public class ComponentGroup extends JPanel {

	public ComponentGroup(int axis, boolean opaque, Component[] components) {
		setLayout(new BoxLayout(this, axis == 0 ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
		setOpaque(opaque);
		for (Component component : components) {
			add(component);
		}
	}
}
