package unnamed;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Blends each pixel toward a tint by alpha/255, keeping the pixel's own
 * alpha; without a tint pixels stay as they are.
 */
public class TintFilter extends RGBImageFilter {

	Color tint;

	int alpha;

	public TintFilter(int alpha) {
		this.alpha = alpha;
		canFilterIndexColorModel = true;
	}

	public void setTint(Color tint, int alpha) {
		this.tint = tint;
		this.alpha = alpha;
	}

	@Override
	public int filterRGB(int x, int y, int rgb) {
		if (tint == null) {
			return rgb;
		}
		int r = blend((rgb >> 16) & 0xff, tint.getRed());
		int g = blend((rgb >> 8) & 0xff, tint.getGreen());
		int b = blend(rgb & 0xff, tint.getBlue());
		return (rgb & 0xff000000) | (r << 16) | (g << 8) | b;
	}

	int blend(int value, int toward) {
		return value + (toward - value) * alpha / 255;
	}
}
