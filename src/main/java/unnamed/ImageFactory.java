package unnamed;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Stands in for the missing X11 server core: the images that pixmaps draw into.
 */
class ImageFactory {

	static Image createImage(int width, int height) {
		return new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
	}
}
