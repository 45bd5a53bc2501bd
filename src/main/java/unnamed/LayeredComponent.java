package unnamed;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;

/**
 * A component of stacked layers.
 */
public class LayeredComponent extends JComponent {

	@Override
	public AccessibleContext getAccessibleContext() {
		if (accessibleContext == null) {
			accessibleContext = new AccessibleLayeredPane(this);
		}
		return accessibleContext;
	}
}
