package unnamed;

import java.awt.Component;
import java.awt.Point;

import javax.swing.JWindow;

/**
 * A tooltip window that stays under its component.
 */
public class CustomTooltip extends JWindow {

	final Component component;

	public CustomTooltip(Component component) {
		this.component = component;
		component.addComponentListener(new TooltipResizeListener(this));
	}

	public void updateLocation() {
		if (component.isShowing()) {
			Point point = component.getLocationOnScreen();
			setLocation(point.x, point.y + component.getHeight());
		}
	}
}
