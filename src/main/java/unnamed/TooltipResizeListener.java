/*
 * Keeps a CustomTooltip positioned by calling its updateLocation each time the watched component
 * is resized.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class TooltipResizeListener extends ComponentAdapter
{
	final CustomTooltip customTooltip;

	TooltipResizeListener(final CustomTooltip tooltip)
	{	
		customTooltip = tooltip;
	}

	@Override
	public void componentResized(final ComponentEvent componentEvent)
	{	
		customTooltip.updateLocation();
	}
}
