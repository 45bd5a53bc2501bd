package unnamed;

import java.awt.Color;
import java.awt.Image;
import java.awt.Window;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * An eyedropper over a picture of the screen: picking a pixel gives its
 * colour to the field; closing the window without a pick restores the
 * field's colour.
 */
public class ColorPicker {

	final ComboPanel outer;

	final Color originalColor;

	Image capture;

	boolean restoreOnClose = true;

	JComponent window;

	Window overlay;

	public ColorPicker(ComboPanel outer, Color originalColor, Image capture) {
		this.outer = outer;
		this.originalColor = originalColor;
		this.capture = capture;
		window = new JLabel(new ImageIcon(capture));
		JWindow frame = new JWindow();
		frame.add(window);
		frame.pack();
		frame.addWindowListener(new WindowCloseCleanupListener(this));
		overlay = frame;
		frame.setVisible(true);
	}

	/**
	 * Takes the colour at a point of the picture and closes.
	 */
	public void pick(Color color) {
		outer.setColorImpl(color);
		restoreOnClose = false;
		overlay.dispose();
	}

	public static Image getCapture(ColorPicker picker) {
		return picker.capture;
	}

	public static void setCapture(ColorPicker picker, Image capture) {
		picker.capture = capture;
	}

	public static boolean isRestoreOnClose(ColorPicker picker) {
		return picker.restoreOnClose;
	}

	public static Color getOriginalColor(ColorPicker picker) {
		return picker.originalColor;
	}

	public static JComponent getWindow(ColorPicker picker) {
		return picker.window;
	}

	public static void setWindow(ColorPicker picker, JComponent window) {
		picker.window = window;
	}

	public static void setOverlay(ColorPicker picker, Window overlay) {
		picker.overlay = overlay;
	}
}
