package unnamed;

import java.awt.Color;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.IndexColorModel;

/**
 * Stands in for the missing X11 server core: a colormap. Pixel values are RGB565 (the 16-bit visual), unless the
 * table is given its own model.
 */
class Colormap {

	static final IndexColorModel binaryModel = new IndexColorModel(1, 2, new byte[] { 0, -1 }, new byte[] { 0, -1 }, new byte[] { 0, -1 });

	long timestamp;

	ColorModel colors = new DirectColorModel(16, 0xF800, 0x07E0, 0x001F);

	Color getColor(int pixel) {
		return new Color(colors.getRGB(pixel));
	}
}
