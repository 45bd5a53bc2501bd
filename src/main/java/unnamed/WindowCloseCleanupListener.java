/*
 * When the picker window closes, handles any capture: it may restore the original color on the
 * outer picker, then flushes and drops the capture. It then unregisters hotkeys and clears the
 * overlay and window.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseCleanupListener extends WindowAdapter {
	final ColorPicker owner;

	WindowCloseCleanupListener(final ColorPicker owner) {
		this.owner = owner;
	}

	public void windowClosed(WindowEvent event) {
		if (ColorPicker.getCapture(this.owner) != null) {
			if (ColorPicker.isRestoreOnClose(this.owner)) {
				this.owner.outer.setColorImpl(ColorPicker.getOriginalColor(this.owner));
			}

			ColorPicker.getCapture(this.owner).flush();
			ColorPicker.setCapture(this.owner, null);
		}

		// This must run before setWindow(null), because the window is needed to find its hotkeys.
		HotkeyManager.unregisterHotkeys(ColorPicker.getWindow(this.owner));
		ColorPicker.setOverlay(this.owner, null);
		ColorPicker.setWindow(this.owner, null);
	}
}
