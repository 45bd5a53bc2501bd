package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

/**
 * Stands in for the missing X11 server core: a drawable (window or pixmap) with the image it is drawn on.
 */
class RenderSurface extends Resource implements RasterConfig {

	int width;

	int height;

	Image image;

	Colormap colormap = new Colormap();

	Graphics cached;

	RenderSurface() {
	}

	RenderSurface(int key, int type) {
		super(key, type);
	}

	@Override
	public Colormap getColormap() {
		return colormap;
	}

	void resetClip() {
		if (cached != null) {
			cached.setClip(null);
		}
	}

	/**
	 * The graphics to draw with in the context's colour, function, font and
	 * clip, or null when nothing can be drawn.
	 */
	Graphics getGraphics(PaintParams gc, int mask) {
		if (image == null) {
			return null;
		}
		if (cached == null) {
			cached = image.getGraphics();
		}
		cached.setColor(gc.function == 10 ? Color.white : getColormap().getColor(gc.foreground));
		if (gc.function == 6 || gc.function == 10) {
			cached.setXORMode(Color.black);
		}
		if ((mask & 0x4000) != 0 && gc.font != null) {
			cached.setFont(gc.font.getFont());
		}
		if (gc.clip instanceof RectProvider) {
			Rectangle clip = (Rectangle) gc.clip.get();
			if (clip == null) {
				return null;
			}
			cached.setClip(clip);
		}
		return cached;
	}
}
