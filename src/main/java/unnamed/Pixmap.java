package unnamed;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.MemoryImageSource;
import java.io.IOException;

/**
 * Stands in for the missing X11 server core: a pixmap. Depths other than 16
 * keep a byte a pixel, shown through the colormap.
 */
class Pixmap extends ByteImageSurface {

	static final int TYPE = 0x20000002;

	Colormap config;

	int layerMode;

	MemoryImageSource memSource;

	Graphics graphics;

	int users;

	boolean retained;

	boolean stale;

	long lastUpdate;

	int[] grabBuffer = new int[16];

	Pixmap(int id, RasterConfig rasterConfig, int width, int height, byte depth) {
		super(id, TYPE);
		this.width = width;
		this.height = height;
		layerMode = depth;
		config = rasterConfig.getColormap();
		if (depth != 16) {
			pixelBytes = new byte[width * height];
			updateImageSource();
			image = Toolkit.getDefaultToolkit().createImage(memSource);
		}
	}

	@Override
	public Colormap getColormap() {
		return config;
	}

	byte[] getPixelBuffer() {
		return pixelBytes;
	}

	Image getImage() {
		return image;
	}

	Image renderImage(XWindow region) {
		return renderImage(region, null);
	}

	Image renderImage(XWindow region, GraphicsContext frame) {
		return getImage();
	}

	Image expandImageRegion(XWindow region, GraphicsContext frame, int x, int y, int width, int height) {
		return renderImage(region, frame);
	}

	Image expandImage(GraphicsContext frame, int x, int y, int width, int height) {
		return getImage();
	}

	Image paint(XWindow region, int foreground, int background) {
		return getImage();
	}

	/**
	 * Reads pixels drawn on the image back into the pixel bytes.
	 */
	void loadPixels(int x, int y, int width, int height) {
	}

	@Override
	void updateRegion(int x, int y, int width, int height) {
		loadPixels(x, y, width, height);
	}

	void rebuildImage() {
	}

	void invalidate() {
		stale = true;
	}

	void close() throws IOException {
		if (users > 0) {
			users--;
			return;
		}
		if (image != null) {
			image.flush();
		}
		pixelBytes = null;
	}

	void updateImageSource() {
		createSource();
	}

	void createSource() {
		memSource = new MemoryImageSource(width, height, config.colors, pixelBytes, 0, width);
		memSource.setAnimated(true);
	}

	void drawLayer(Pixmap source, GraphicsContext frame, int srcX, int srcY, int dstX, int dstY, int width, int height) {
		updateFrom(source, frame, srcX, srcY, dstX, dstY, width, height);
	}

	/**
	 * Copies an area of another pixmap's bytes (CopyArea between pixmaps).
	 */
	void updateFrom(Pixmap source, GraphicsContext frame, int srcX, int srcY, int dstX, int dstY, int width, int height) {
		for (int row = 0; row < height; row++) {
			System.arraycopy(source.pixelBytes, (srcY + row) * source.width + srcX, pixelBytes, (dstY + row) * this.width + dstX, width);
		}
		memSource.newPixels();
	}
}
