/*
 * Callback contract for canvas mouse input: each handler receives x/y coordinates alongside the
 * originating AWT event.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

public interface CanvasMouseListener {
	public void onPress(int mouseX, int mouseY, MouseEvent event);
	public void onRelease(int mouseX, int mouseY, MouseEvent event);
	public void onClick(int mouseX, int mouseY, MouseEvent event);
	public void onMove(int mouseX, int mouseY, MouseEvent event);
	/**
	 * Wheel events pass the MouseWheelEvent subtype, which carries rotation details.
	 */
	public void onWheel(int mouseX, int mouseY, MouseWheelEvent event);
}
