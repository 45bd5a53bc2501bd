package unnamed;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Stands in for the missing X11 server core: shows a bitmap in a GC's colours, white as the foreground and black as
 * the background; it passes pixels unchanged until it is given them.
 */
class PixelFilter extends RGBImageFilter {

	boolean bypass = true;

	int foreground;

	int background;

	PixelFilter() {
		canFilterIndexColorModel = true;
	}

	void setRange(Color foreground, Color background) {
		this.foreground = foreground.getRGB();
		this.background = background.getRGB();
		bypass = false;
	}

	@Override
	public int filterRGB(int x, int y, int rgb) {
		if (bypass) {
			return rgb;
		}
		return (rgb & 0xFFFFFF) == 0xFFFFFF ? foreground : (rgb & 0xFFFFFF) == 0 ? background : rgb;
	}
}
