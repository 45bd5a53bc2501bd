/*
 * Groups an index, owning Pixmap and image; copy() shares these same references.
 */
package unnamed;

import java.awt.Image;

final class ImageSlot {
	int index;
	Pixmap owner;
	Image image;

	ImageSlot copy() {
		ImageSlot imageSlot = new ImageSlot();
		imageSlot.index = index;
		imageSlot.owner = owner;
		imageSlot.image = image;
		return imageSlot;
	}
}
