/*
 * Lays out a container by stretching its FileTable child over the whole area and remembers its
 * DefaultTreeView child so that setTreeBounds can place it. Both are found by exact class inside
 * layoutContainer, so setTreeBounds does nothing until a layout pass has seen a tree.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.tree.DefaultMutableTreeNode;

import org.common.AppException;

public class ViewLayoutManager implements LayoutManager {
	FileTable table;
	TreeView tree;

	ViewLayoutManager() {
	}

	public void addLayoutComponent(String string, Component component) {
	}

	public void removeLayoutComponent(Component component) {
	}

	public Dimension preferredLayoutSize(Container container) {
		if (this.table != null) {
			this.table.getPreferredSize();
		}
		// The preferred size is fixed at 300 by 300, whatever the container holds.
		return new Dimension(300, 300);
	}

	public Dimension minimumLayoutSize(Container container) {
		return new Dimension(100, 100);
	}

	public void layoutContainer(Container container) {
		Component[] components;
		components = container.getComponents();
		AppException[] flags = FileTable.getFlags();
		int index = 0;
		while (index < components.length) {
			Component component = components[index];
			if (component.getClass().equals(FileTable.class)) {
				this.table = (FileTable) component;
			} else if (component.getClass().equals(DefaultTreeView.class)) this.tree = (TreeView) component;
			// Once a table is known, it is resized to the container's full width and height on
			// each step of the loop.
			if (this.table != null) this.table.setBounds(0, 0, container.getWidth(), container.getHeight());
			index++;
			if (flags != null) break;
		}
	}

	public void setTreeBounds(Rectangle rectangle, DefaultMutableTreeNode node) {
		if (this.tree != null) this.tree.setBounds(rectangle);
	}

}
