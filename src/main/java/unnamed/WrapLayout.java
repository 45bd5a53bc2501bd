package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

/**
 * Each visible child fills the whole container.
 */
public class WrapLayout implements LayoutManager {

	@Override
	public void addLayoutComponent(String name, Component component) {
	}

	@Override
	public void removeLayoutComponent(Component component) {
	}

	@Override
	public Dimension preferredLayoutSize(Container parent) {
		Dimension size = new Dimension();
		for (Component component : parent.getComponents()) {
			if (component.isVisible()) {
				size.width = Math.max(size.width, component.getPreferredSize().width);
				size.height = Math.max(size.height, component.getPreferredSize().height);
			}
		}
		return size;
	}

	@Override
	public Dimension minimumLayoutSize(Container parent) {
		return new Dimension();
	}

	@Override
	public void layoutContainer(Container parent) {
		for (Component component : parent.getComponents()) {
			if (component.isVisible()) {
				component.setBounds(0, 0, parent.getWidth(), parent.getHeight());
			}
		}
	}
}
