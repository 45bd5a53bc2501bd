package unnamed;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * Draws one icon over another.
 */
public class IconMerger {

	public static ImageIcon mergeIcons(ImageIcon base, ImageIcon overlay) {
		int width = Math.max(base == null ? 0 : base.getIconWidth(), overlay.getIconWidth());
		int height = Math.max(base == null ? 0 : base.getIconHeight(), overlay.getIconHeight());
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		if (base != null) {
			g.drawImage(base.getImage(), 0, 0, null);
		}
		g.drawImage(overlay.getImage(), 0, 0, null);
		g.dispose();
		return new ImageIcon(image);
	}
}
