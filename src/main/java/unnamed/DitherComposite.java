/*
 * Outlines the source shape by compositing a dashed two-colour line wherever source alpha crosses
 * 0x80, and copies destination pixels everywhere else. It walks one row at a time, keeping the
 * previous source row to compare each pixel with its upper neighbour.
 */
package unnamed;

import java.awt.CompositeContext;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;
import org.m.AppException;

class DitherComposite implements CompositeContext
{
	public DitherComposite(int offset, ColorModel srcColorModel, ColorModel dstColorModel) {
		this.ditherOffset = offset;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void compose(Raster src, Raster dstIn, WritableRaster dstOut) {
		int minX = src.getMinX();
		int y = src.getMinY();
		int width = src.getWidth();
		int height = src.getHeight();
		int dstRow[] = null;
		int prevRow[] = null;
		int srcRow[] = null;
		// Each pixel takes four samples, so offset+3 is its alpha.
		int out[] = new int[width * 4];
		boolean active = CompositeState.isActive();
		for (int row = 0; row < height;) {
			srcRow = src.getPixels(minX, y, width, 1, srcRow);
			dstRow = dstIn.getPixels(minX, y, width, 1, dstRow);
			int prevAlpha = 0;
			int offset = 0;
			for (int col = 0; col < width;) {
				int alpha = srcRow[offset + 3];
				// On the first row a pixel is compared with itself, so only a left neighbour can
				// mark an edge.
				int aboveAlpha = row == 0 ? alpha : prevRow[offset + 3];
				// An edge is where the source alpha crosses 0x80 against the left or upper neighbour
				boolean edge = !((row == 0 || col == 0 || ((alpha ^ prevAlpha) & 0x80) == 0) && ((alpha ^ aboveAlpha) & 0x80) == 0);
				if (edge) {
					// The dash pattern runs along diagonals, five pixels per colour: with offset
					// 0, row 2 and col 5 give 7, which is black, while col 1 gives 3, which is
					// (255,255,127).
					if ((ditherOffset + row + col) % 10 > 4) {
						out[offset + 0] = 0;
						out[offset + 1] = 0;
						out[offset + 2] = 0;
						if (!active) {
							out[offset + 0] = 255;
							out[offset + 1] = 255;
							out[offset + 2] = 127;
						}
					} else {
						out[offset + 0] = 255;
						out[offset + 1] = 255;
						out[offset + 2] = 127;
					}
					out[offset + 3] = 255;
				}
				// When inactive, this overwrites the edge colour just written, so the destination
				// passes through.
				if (!edge || !active) {
					out[offset + 0] = dstRow[offset + 0];
					out[offset + 1] = dstRow[offset + 1];
					out[offset + 2] = dstRow[offset + 2];
					out[offset + 3] = dstRow[offset + 3];
				}
				prevAlpha = alpha;
				offset += 4;
				col++;
				if (!active) {
					break;
				}
			}

			dstOut.setPixels(minX, y, width, 1, out);
			// Swap buffers so the current source row becomes the upper neighbour of the next one
			int swap[] = srcRow;
			srcRow = prevRow;
			prevRow = swap;
			y++;
			row++;
			if (!active) {
				break;
			}
		}

		// The active flag is toggled only when AppException.isFailed() is true.
		if (!AppException.isFailed()) {
			return;
		}
		CompositeState.setActive(!active);
	}

	private int ditherOffset;
}
