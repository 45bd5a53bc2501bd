package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.io.IOException;

class BufferedSprite extends Pixmap
{
	int[]	pixels;

	private static final String[] encryptedStrings;

	private static final String[] decryptedStrings;

	static
	{
		String[] strings = new String[2];
		int count = 0;
		String packed = "\u0081\b\u00e3\r\u00bcQo\u00c5\\3\u00cb\u00fa*\u0011:\u00f1)Z\u00b2\u00fd3\u0098\u00d8\u000e\u00ecU\u00f0\u00a2\u0093\u0014\u00bd Z\u00e6t\u00af8\u00ad;\u00ae\u00e6M\u00f7S\u00fc\u00ae\u00e7\u00f2oQj\u00c5j\u009f\u00ff\u00a1\u0084M\u00d3\u0092\u0000(\u00f4\u00ad";
		int packedLength = packed.length();
		char chunkLength = 31;
		int pos = -1;
		while (true)
		{
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				int key;
				switch (i % 7)
				{
				case 0:
					key = 54;
					break;
				case 1:
					key = 80;
					break;
				case 2:
					key = 55;
					break;
				case 3:
					key = 3;
					break;
				case 4:
					key = 25;
					break;
				case 5:
					key = 93;
					break;
				default:
					key = 121;
				}
				chars[i] = (char) (chars[i] ^ (32 ^ key));
			}
			strings[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos >= packedLength)
				break;
			// each following chunk is prefixed by its length
			chunkLength = packed.charAt(pos);
		}
		encryptedStrings = strings;
		decryptedStrings = new String[2];
	}

	BufferedSprite(int id, RasterConfig rasterConfig, int w, int h)
	{
		super(id, rasterConfig, w, h, (byte) 16);
		image = ImageFactory.createImage(w, h);
		image.flush();
		graphics = image.getGraphics();
	}

	int getRowBytes()
	{
		return width * 2;
	}

	@Override
	byte[] getPixelBuffer()
	{
		if (pixelBytes == null)
		{
			pixelBytes = new byte[width * height * 2];
			pixels = new int[width * height];
			updateImageSource();
		}
		return pixelBytes;
	}

	@Override
	Image renderImage(XWindow region)
	{
		return renderImage(region, null);
	}

	@Override
	Image renderImage(XWindow region, GraphicsContext frame)
	{
		if (image == null)
			return null;
		if (region == null)
			return getImage();
		if (retained && config != region.getColormap())
			pixelBytes = getPixelBuffer();
		if (pixelBytes != null)
		{
			if (layerMode != 1)
			{
				if (retained)
					invalidate();
				stale = true;
			}
			if (lastUpdate < region.getColormap().timestamp)
				stale = true;
			if (stale)
			{
				stale = false;
				updateImageSource();
				Image rendered = Toolkit.getDefaultToolkit().createImage(memSource);
				lastUpdate = System.currentTimeMillis();
				graphics.drawImage(rendered, 0, 0, Screens.layers[0].view.observer);
				rendered.flush();
			}
		}
		return getImage();
	}

	@Override
	Image expandImageRegion(XWindow region, GraphicsContext frame, int x, int y, int w, int h)
	{
		renderImage(region, frame);
		return expandImage(frame, x, y, w, h);
	}

	@Override
	Image expandImage(GraphicsContext frame, int x, int y, int w, int h)
	{
		if (pixelBytes != null && lastUpdate < config.timestamp)
		{
			updateImageSource();
			Image rendered = Toolkit.getDefaultToolkit().createImage(memSource);
			lastUpdate = System.currentTimeMillis();
			graphics.drawImage(rendered, 0, 0, Screens.layers[0].view.observer);
			rendered.flush();
		}
		Image result = getImage();
		if (frame != null && frame.clip != null && frame.clip instanceof MaskClip)
		{
			MaskedImageFilter filter = new MaskedImageFilter(0, 0, (Pixmap) frame.clip.getImageSource());
			result = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(result.getSource(), filter));
		}
		return result;
	}

	void decodeRows(BitStream stream, GraphicsContext frame, int x, int y, int w, int h, int skipBits, int format, int depth) throws IOException
	{
		StreamBuffer in = stream.stream;
		String mode = Config.current();
		int rowBytes = getRowBytes();
		byte[] bytes = getPixelBuffer();
		if (depth == 1)
		{
			// one bit per pixel: set bits take the fill colour, clear bits the mask colour
			int rowOffset = y * rowBytes;
			int remaining = stream.rowCount;
			int fill = frame.foreground;
			byte fillLow = (byte) (fill & 0xFF);
			byte fillHigh = (byte) (fill >> 8 & 0xFF);
			int mask = frame.background;
			byte maskLow = (byte) (mask & 0xFF);
			byte maskHigh = (byte) (mask >> 8 & 0xFF);
			decode:
			{
				if (remaining * 4 < stream.table.length)
				{
					// the whole bitmap fits into the chunk buffer, so it is read at once
					in.readBytes(stream.chunk, 0, remaining * 4);
					int pos = 0;
					while (remaining != 0)
					{
						int left = w;
						int col = x * 2;
						if (skipBits != 0)
						{
							remaining--;
							int bit = skipBits % 8;
							int index = skipBits / 8;
							leading:
							{
								if (bit != 0)
								{
									int bits = stream.chunk[pos + index] >> bit;
									while (bit < 8)
									{
										if ((bits & 1) != 0)
										{
											bytes[rowOffset + col] = fillLow;
											bytes[rowOffset + col + 1] = fillHigh;
										}
										if ((bits & 1) == 0 || mode != null)
										{
											bytes[rowOffset + col] = maskLow;
											bytes[rowOffset + col + 1] = maskHigh;
										}
										col += 2;
										bits >>= 1;
										if (--left == 0)
											break leading;
										bit++;
										if (mode != null)
											break;
									}
									index++;
								}
								while (index < 4)
								{
									int bits = stream.chunk[pos + index];
									for (int j = 0; j < 8; j++)
									{
										if ((bits & 1) != 0)
										{
											bytes[rowOffset + col] = fillLow;
											bytes[rowOffset + col + 1] = fillHigh;
										}
										if ((bits & 1) == 0 || mode != null)
										{
											bytes[rowOffset + col] = maskLow;
											bytes[rowOffset + col + 1] = maskHigh;
										}
										col += 2;
										bits >>= 1;
										if (--left == 0)
											break leading;
										if (mode != null)
											break;
									}
									index++;
									if (mode != null)
										break;
								}
							}
							pos += 4;
						}
						while (32 < left)
						{
							remaining--;
							for (int k = 0; k < 4; k++)
							{
								int bits = stream.chunk[pos];
								pos++;
								for (int j = 0; j < 8; j++)
								{
									if ((bits & 1) != 0)
									{
										bytes[rowOffset + col] = fillLow;
										bytes[rowOffset + col + 1] = fillHigh;
									}
									if ((bits & 1) == 0 || mode != null)
									{
										bytes[rowOffset + col] = maskLow;
										bytes[rowOffset + col + 1] = maskHigh;
									}
									col += 2;
									bits >>= 1;
									if (mode != null)
										break;
								}
								if (mode != null)
									break;
							}
							left -= 32;
							if (mode != null)
								break;
						}
						if (left != 0)
						{
							remaining--;
							for (int k = 0; k < 4; k++)
							{
								int bits = stream.chunk[pos];
								pos++;
								for (int j = 0; j < 8; j++)
								{
									if (0 < left)
									{
										if ((bits & 1) != 0)
										{
											bytes[rowOffset + col] = fillLow;
											bytes[rowOffset + col + 1] = fillHigh;
										}
										if ((bits & 1) == 0 || mode != null)
										{
											bytes[rowOffset + col] = maskLow;
											bytes[rowOffset + col + 1] = maskHigh;
										}
										col += 2;
										bits >>= 1;
										left--;
									}
									if (mode != null)
										break;
								}
								if (mode != null)
									break;
							}
						}
						rowOffset += rowBytes;
						if (mode != null)
							break;
					}
					if (mode == null)
						break decode;
				}
				// otherwise the bitmap is read four bytes at a time
				while (remaining != 0)
				{
					int left = w;
					int col = x * 2;
					if (skipBits != 0)
					{
						in.readBytes(stream.chunk, 0, 4);
						remaining--;
						int bit = skipBits % 8;
						int index = skipBits / 8;
						leading:
						{
							if (bit != 0)
							{
								int bits = stream.chunk[index] >> bit;
								while (bit < 8)
								{
									if ((bits & 1) != 0)
									{
										bytes[rowOffset + col] = fillLow;
										bytes[rowOffset + col + 1] = fillHigh;
									}
									if ((bits & 1) == 0 || mode != null)
									{
										bytes[rowOffset + col] = maskLow;
										bytes[rowOffset + col + 1] = maskHigh;
									}
									col += 2;
									bits >>= 1;
									if (--left == 0)
										break leading;
									bit++;
									if (mode != null)
										break;
								}
								index++;
							}
							while (index < 4)
							{
								int bits = stream.chunk[index];
								for (int j = 0; j < 8; j++)
								{
									if ((bits & 1) != 0)
									{
										bytes[rowOffset + col] = fillLow;
										bytes[rowOffset + col + 1] = fillHigh;
									}
									if ((bits & 1) == 0 || mode != null)
									{
										bytes[rowOffset + col] = maskLow;
										bytes[rowOffset + col + 1] = maskHigh;
									}
									col += 2;
									bits >>= 1;
									if (--left == 0)
										break leading;
									if (mode != null)
										break;
								}
								index++;
								if (mode != null)
									break;
							}
						}
					}
					while (32 < left)
					{
						in.readBytes(stream.chunk, 0, 4);
						remaining--;
						for (int k = 0; k < 4; k++)
						{
							int bits = stream.chunk[k];
							for (int j = 0; j < 8; j++)
							{
								if ((bits & 1) != 0)
								{
									bytes[rowOffset + col] = fillLow;
									bytes[rowOffset + col + 1] = fillHigh;
								}
								if ((bits & 1) == 0 || mode != null)
								{
									bytes[rowOffset + col] = maskLow;
									bytes[rowOffset + col + 1] = maskHigh;
								}
								col += 2;
								bits >>= 1;
								if (mode != null)
									break;
							}
							if (mode != null)
								break;
						}
						left -= 32;
						if (mode != null)
							break;
					}
					if (left != 0)
					{
						in.readBytes(stream.chunk, 0, 4);
						remaining--;
						for (int k = 0; k < 4; k++)
						{
							int bits = stream.chunk[k];
							for (int j = 0; j < 8; j++)
							{
								if (0 < left)
								{
									if ((bits & 1) != 0)
									{
										bytes[rowOffset + col] = fillLow;
										bytes[rowOffset + col + 1] = fillHigh;
									}
									if ((bits & 1) == 0 || mode != null)
									{
										bytes[rowOffset + col] = maskLow;
										bytes[rowOffset + col + 1] = maskHigh;
									}
									col += 2;
									bits >>= 1;
									left--;
								}
								if (mode != null)
									break;
							}
							if (mode != null)
								break;
						}
					}
					rowOffset += rowBytes;
					if (mode != null)
						break;
				}
			}
			int rows = h;
			if (height < y + h)
				rows = (short) (height - y);
			int endRow = rows + y;
			int cols = w;
			if (width < x + w)
				cols = (short) (width - x);
			int endCol = cols + x;
			int byteRow = rowBytes * (y - 1);
			int pixelRow = rowBytes / 2 * (y - 1);
			int row = y;
			while (row < endRow)
			{
				byteRow += rowBytes;
				pixelRow += rowBytes / 2;
				int byteCol = (x - 1) * 2;
				int col = x;
				while (col < endCol)
				{
					byteCol += 2;
					// RGB565, low byte first
					int rgb = bytes[byteRow + byteCol + 1] << 8 & 0xFF00 | bytes[byteRow + byteCol] & 0xFF;
					pixels[pixelRow + col] = 0xFF000000 | (rgb >> 11 & 0x1F) * 8 << 16 | (rgb >> 5 & 0x3F) * 4 << 8
							| (rgb & 0x1F) * 8;
					col++;
					if (mode != null)
						break;
				}
				row++;
				if (mode != null)
					return;
			}
			return;
		}
		if (depth == 16)
		{
			int startRow = y;
			int remaining = stream.rowCount;
			direct:
			{
				if (format == 2)
				{
					int cols = w;
					int rows = h;
					if (width < x + w)
						cols = (short) (width - x);
					int colBytes = cols * 2;
					if (height < y + h)
						rows = (short) (height - y);
					int rowOffset = startRow * rowBytes;
					while (remaining != 0)
					{
						int bytesLeft = colBytes;
						int count = w;
						int offset = x * 2;
						while (0 < count)
						{
							// each four-byte word holds two pixels
							in.readBytes(stream.chunk, 0, 4);
							remaining--;
							if (rows > 0)
							{
								if (bytesLeft > 0)
								{
									System.arraycopy(stream.chunk, 0, bytes, rowOffset + offset, 2);
									bytesLeft -= 2;
									offset += 2;
								}
								if (bytesLeft > 0)
								{
									System.arraycopy(stream.chunk, 2, bytes, rowOffset + offset, 2);
									bytesLeft -= 2;
									offset += 2;
								}
							}
							count -= 2;
							if (mode != null)
								break;
						}
						rowOffset += rowBytes;
						rows--;
						if (mode != null)
							break;
					}
					int visibleRows = h;
					if (height < y + visibleRows)
						visibleRows = (short) (height - y);
					int endRow = visibleRows + y;
					int visibleCols = w;
					if (width < x + visibleCols)
						visibleCols = (short) (width - x);
					int endCol = visibleCols + x;
					int byteRow = rowBytes * (y - 1);
					int pixelRow = rowBytes / 2 * (y - 1);
					int row = y;
					while (row < endRow)
					{
						byteRow += rowBytes;
						pixelRow += rowBytes / 2;
						int byteCol = (x - 1) * 2;
						int col = x;
						while (col < endCol)
						{
							byteCol += 2;
							int rgb = bytes[byteRow + byteCol + 1] << 8 & 0xFF00 | bytes[byteRow + byteCol] & 0xFF;
							pixels[pixelRow + col] = 0xFF000000 | (rgb >> 11 & 0x1F) * 8 << 16 | (rgb >> 5 & 0x3F) * 4 << 8
									| (rgb & 0x1F) * 8;
							col++;
							if (mode != null)
								break;
						}
						row++;
						if (mode != null)
							break;
					}
					if (mode == null)
						break direct;
				}
				int bytesLeft = remaining * 4;
				int rowOffset = y * rowBytes;
				while (bytesLeft != 0)
				{
					int cols = width;
					int col = x;
					while (4 < cols)
					{
						int value = in.readInt();
						bytesLeft -= 4;
						pixelBytes[rowOffset + col] = (byte) (value & 0xFF);
						col++;
						int shifted = value >> 8;
						pixelBytes[rowOffset + col] = (byte) (shifted & 0xFF);
						col++;
						shifted >>= 8;
						pixelBytes[rowOffset + col] = (byte) (shifted & 0xFF);
						col++;
						pixelBytes[rowOffset + col] = (byte) (shifted >> 8 & 0xFF);
						col++;
						cols -= 4;
						if (mode != null)
							break;
					}
					if (cols != 0)
					{
						int value = in.readInt();
						bytesLeft -= 4;
						do
						{
							if (0 >= cols)
								break;
							pixelBytes[rowOffset + col] = (byte) (value & 0xFF);
							col++;
							value >>= 8;
							cols--;
						}
						while (mode == null);
					}
					rowOffset += rowBytes;
					if (mode != null)
						break;
				}
			}
			if (mode == null)
				return;
		}
		// unsupported depth: skip the data
		int left = stream.rowCount;
		while (left != 0)
		{
			in.readInt();
			left--;
			if (mode != null)
				break;
		}
	}

	@Override
	void loadPixels(int x, int y, int w, int h)
	{
		String mode = Config.current();
		if (grabBuffer.length < w * h)
			grabBuffer = new int[w * h];
		PixelGrabber grabber = new PixelGrabber(image, x, y, w, h, grabBuffer, 0, w);
		try
		{
			grabber.grabPixels();
		}
		catch (InterruptedException e)
		{
			System.err.println(decryptString(8692, 7924));
			return;
		}
		if ((grabber.getStatus() & 0x80) != 0)
		{
			System.err.println(decryptString(8693, -10466));
			return;
		}
		int rowBytes = getRowBytes();
		byte[] bytes = getPixelBuffer();
		int row = 0;
		while (row < h)
		{
			int col = 0;
			while (col < w)
			{
				int argb = grabBuffer[row * w + col];
				int rgb = (argb >> 16 & 0xFF) / 8 << 11 | (argb >> 8 & 0xFF) / 4 << 5 | (argb & 0xFF) / 8;
				bytes[(y + row) * rowBytes + x * 2 + col * 2] = (byte) (rgb & 0xFF);
				bytes[(y + row) * rowBytes + x * 2 + col * 2 + 1] = (byte) (rgb >> 8 & 0xFF);
				col++;
				if (mode != null)
					break;
			}
			row++;
			if (mode != null)
				break;
		}
		int byteRow = rowBytes * (y - 1);
		int pixelRow = rowBytes / 2 * (y - 1);
		int currentRow = y;
		while (currentRow < y + h)
		{
			byteRow += rowBytes;
			pixelRow += rowBytes / 2;
			int byteCol = (x - 1) * 2;
			int col = x;
			while (col < x + w)
			{
				byteCol += 2;
				// RGB565, low byte first
				int rgb = bytes[byteRow + byteCol + 1] << 8 & 0xFF00 | bytes[byteRow + byteCol] & 0xFF;
				pixels[pixelRow + col] = 0xFF000000 | (rgb >> 11 & 0x1F) * 8 << 16 | (rgb >> 5 & 0x3F) * 4 << 8
						| (rgb & 0x1F) * 8;
				col++;
				if (mode != null)
					break;
			}
			currentRow++;
			if (mode != null)
				break;
		}
		lastUpdate = 0L;
	}

	@Override
	void updateImageSource()
	{
		memSource = new MemoryImageSource(width, height, pixels, 0, width);
		memSource.setAnimated(true);
	}

	@Override
	void drawLayer(Pixmap source, GraphicsContext frame, int srcX, int srcY, int dstX, int dstY, int width, int height)
	{
		super.drawLayer(source, frame, srcX, srcY, dstX, dstY, width, height);
	}

	private static String decryptString(int index, int key)
	{
		index = index ^ 0x21F4;
		index &= 0xFFFF;
		if (decryptedStrings[index] == null)
		{
			char[] chars = encryptedStrings[index].toCharArray();
			int seed = 0;
			switch (chars[0] & 0xFF)
			{
			case 0:
				seed = 189;
				break;
			case 1:
				seed = 126;
				break;
			case 2:
				seed = 130;
				break;
			case 3:
				seed = 140;
				break;
			case 4:
				seed = 95;
				break;
			case 5:
				seed = 146;
				break;
			case 6:
				seed = 210;
				break;
			case 7:
				seed = 136;
				break;
			case 8:
				seed = 196;
				break;
			case 9:
				seed = 84;
				break;
			case 10:
				seed = 169;
				break;
			case 11:
				seed = 115;
				break;
			case 12:
				seed = 24;
				break;
			case 13:
				seed = 31;
				break;
			case 14:
				seed = 164;
				break;
			case 15:
				seed = 223;
				break;
			case 16:
				seed = 219;
				break;
			case 17:
				seed = 156;
				break;
			case 18:
				seed = 202;
				break;
			case 19:
				seed = 5;
				break;
			case 20:
				seed = 18;
				break;
			case 21:
				seed = 249;
				break;
			case 22:
				seed = 144;
				break;
			case 23:
				seed = 214;
				break;
			case 24:
				seed = 60;
				break;
			case 25:
				seed = 201;
				break;
			case 26:
				seed = 43;
				break;
			case 27:
				seed = 233;
				break;
			case 28:
				seed = 206;
				break;
			case 29:
				seed = 159;
				break;
			case 30:
				seed = 125;
				break;
			case 31:
				seed = 54;
				break;
			case 32:
				seed = 132;
				break;
			case 33:
				seed = 73;
				break;
			case 34:
				seed = 187;
				break;
			case 35:
				seed = 29;
				break;
			case 36:
				seed = 79;
				break;
			case 37:
				seed = 100;
				break;
			case 38:
				seed = 246;
				break;
			case 39:
				seed = 21;
				break;
			case 40:
				seed = 93;
				break;
			case 41:
				seed = 183;
				break;
			case 42:
				seed = 76;
				break;
			case 43:
				seed = 134;
				break;
			case 44:
				seed = 88;
				break;
			case 45:
				seed = 192;
				break;
			case 46:
				seed = 237;
				break;
			case 47:
				seed = 90;
				break;
			case 48:
				seed = 242;
				break;
			case 49:
				seed = 3;
				break;
			case 50:
				seed = 244;
				break;
			case 51:
				seed = 217;
				break;
			case 52:
				seed = 78;
				break;
			case 53:
				seed = 120;
				break;
			case 54:
				seed = 12;
				break;
			case 55:
				seed = 167;
				break;
			case 56:
				seed = 109;
				break;
			case 57:
				seed = 46;
				break;
			case 58:
				seed = 53;
				break;
			case 59:
				seed = 0;
				break;
			case 60:
				seed = 158;
				break;
			case 61:
				seed = 37;
				break;
			case 62:
				seed = 188;
				break;
			case 63:
				seed = 253;
				break;
			case 64:
				seed = 216;
				break;
			case 65:
				seed = 143;
				break;
			case 66:
				seed = 22;
				break;
			case 67:
				seed = 226;
				break;
			case 68:
				seed = 86;
				break;
			case 69:
				seed = 106;
				break;
			case 70:
				seed = 77;
				break;
			case 71:
				seed = 119;
				break;
			case 72:
				seed = 215;
				break;
			case 73:
				seed = 166;
				break;
			case 74:
				seed = 32;
				break;
			case 75:
				seed = 129;
				break;
			case 76:
				seed = 243;
				break;
			case 77:
				seed = 212;
				break;
			case 78:
				seed = 69;
				break;
			case 79:
				seed = 174;
				break;
			case 80:
				seed = 33;
				break;
			case 81:
				seed = 96;
				break;
			case 82:
				seed = 178;
				break;
			case 83:
				seed = 135;
				break;
			case 84:
				seed = 185;
				break;
			case 85:
				seed = 25;
				break;
			case 86:
				seed = 203;
				break;
			case 87:
				seed = 161;
				break;
			case 88:
				seed = 168;
				break;
			case 89:
				seed = 182;
				break;
			case 90:
				seed = 241;
				break;
			case 91:
				seed = 172;
				break;
			case 92:
				seed = 205;
				break;
			case 93:
				seed = 234;
				break;
			case 94:
				seed = 250;
				break;
			case 95:
				seed = 245;
				break;
			case 96:
				seed = 213;
				break;
			case 97:
				seed = 247;
				break;
			case 98:
				seed = 102;
				break;
			case 99:
				seed = 28;
				break;
			case 100:
				seed = 11;
				break;
			case 101:
				seed = 50;
				break;
			case 102:
				seed = 157;
				break;
			case 103:
				seed = 41;
				break;
			case 104:
				seed = 208;
				break;
			case 105:
				seed = 7;
				break;
			case 106:
				seed = 231;
				break;
			case 107:
				seed = 222;
				break;
			case 108:
				seed = 15;
				break;
			case 109:
				seed = 179;
				break;
			case 110:
				seed = 101;
				break;
			case 111:
				seed = 30;
				break;
			case 112:
				seed = 85;
				break;
			case 113:
				seed = 170;
				break;
			case 114:
				seed = 186;
				break;
			case 115:
				seed = 184;
				break;
			case 116:
				seed = 225;
				break;
			case 117:
				seed = 204;
				break;
			case 118:
				seed = 64;
				break;
			case 119:
				seed = 1;
				break;
			case 120:
				seed = 124;
				break;
			case 121:
				seed = 75;
				break;
			case 122:
				seed = 49;
				break;
			case 123:
				seed = 248;
				break;
			case 124:
				seed = 67;
				break;
			case 125:
				seed = 72;
				break;
			case 126:
				seed = 211;
				break;
			case 127:
				seed = 232;
				break;
			case 128:
				seed = 145;
				break;
			case 129:
				seed = 47;
				break;
			case 130:
				seed = 180;
				break;
			case 131:
				seed = 19;
				break;
			case 132:
				seed = 68;
				break;
			case 133:
				seed = 61;
				break;
			case 134:
				seed = 207;
				break;
			case 135:
				seed = 218;
				break;
			case 136:
				seed = 199;
				break;
			case 137:
				seed = 198;
				break;
			case 138:
				seed = 99;
				break;
			case 139:
				seed = 128;
				break;
			case 140:
				seed = 111;
				break;
			case 141:
				seed = 141;
				break;
			case 142:
				seed = 40;
				break;
			case 143:
				seed = 155;
				break;
			case 144:
				seed = 139;
				break;
			case 145:
				seed = 44;
				break;
			case 146:
				seed = 150;
				break;
			case 147:
				seed = 154;
				break;
			case 148:
				seed = 83;
				break;
			case 149:
				seed = 238;
				break;
			case 150:
				seed = 98;
				break;
			case 151:
				seed = 13;
				break;
			case 152:
				seed = 6;
				break;
			case 153:
				seed = 175;
				break;
			case 154:
				seed = 114;
				break;
			case 155:
				seed = 74;
				break;
			case 156:
				seed = 236;
				break;
			case 157:
				seed = 131;
				break;
			case 158:
				seed = 89;
				break;
			case 159:
				seed = 65;
				break;
			case 160:
				seed = 221;
				break;
			case 161:
				seed = 165;
				break;
			case 162:
				seed = 81;
				break;
			case 163:
				seed = 160;
				break;
			case 164:
				seed = 70;
				break;
			case 165:
				seed = 220;
				break;
			case 166:
				seed = 71;
				break;
			case 167:
				seed = 82;
				break;
			case 168:
				seed = 142;
				break;
			case 169:
				seed = 48;
				break;
			case 170:
				seed = 239;
				break;
			case 171:
				seed = 92;
				break;
			case 172:
				seed = 42;
				break;
			case 173:
				seed = 59;
				break;
			case 174:
				seed = 104;
				break;
			case 175:
				seed = 149;
				break;
			case 176:
				seed = 151;
				break;
			case 177:
				seed = 121;
				break;
			case 178:
				seed = 123;
				break;
			case 179:
				seed = 35;
				break;
			case 180:
				seed = 137;
				break;
			case 181:
				seed = 240;
				break;
			case 182:
				seed = 105;
				break;
			case 183:
				seed = 227;
				break;
			case 184:
				seed = 235;
				break;
			case 185:
				seed = 195;
				break;
			case 186:
				seed = 230;
				break;
			case 187:
				seed = 251;
				break;
			case 188:
				seed = 36;
				break;
			case 189:
				seed = 87;
				break;
			case 190:
				seed = 229;
				break;
			case 191:
				seed = 224;
				break;
			case 192:
				seed = 255;
				break;
			case 193:
				seed = 23;
				break;
			case 194:
				seed = 20;
				break;
			case 195:
				seed = 27;
				break;
			case 196:
				seed = 122;
				break;
			case 197:
				seed = 113;
				break;
			case 198:
				seed = 14;
				break;
			case 199:
				seed = 200;
				break;
			case 200:
				seed = 112;
				break;
			case 201:
				seed = 39;
				break;
			case 202:
				seed = 97;
				break;
			case 203:
				seed = 148;
				break;
			case 204:
				seed = 171;
				break;
			case 205:
				seed = 193;
				break;
			case 206:
				seed = 51;
				break;
			case 207:
				seed = 133;
				break;
			case 208:
				seed = 26;
				break;
			case 209:
				seed = 190;
				break;
			case 210:
				seed = 34;
				break;
			case 211:
				seed = 147;
				break;
			case 212:
				seed = 55;
				break;
			case 213:
				seed = 181;
				break;
			case 214:
				seed = 91;
				break;
			case 215:
				seed = 138;
				break;
			case 216:
				seed = 117;
				break;
			case 217:
				seed = 56;
				break;
			case 218:
				seed = 16;
				break;
			case 219:
				seed = 153;
				break;
			case 220:
				seed = 108;
				break;
			case 221:
				seed = 152;
				break;
			case 222:
				seed = 209;
				break;
			case 223:
				seed = 194;
				break;
			case 224:
				seed = 62;
				break;
			case 225:
				seed = 118;
				break;
			case 226:
				seed = 197;
				break;
			case 227:
				seed = 17;
				break;
			case 228:
				seed = 9;
				break;
			case 229:
				seed = 254;
				break;
			case 230:
				seed = 173;
				break;
			case 231:
				seed = 52;
				break;
			case 232:
				seed = 63;
				break;
			case 233:
				seed = 107;
				break;
			case 234:
				seed = 110;
				break;
			case 235:
				seed = 127;
				break;
			case 236:
				seed = 177;
				break;
			case 237:
				seed = 4;
				break;
			case 238:
				seed = 94;
				break;
			case 239:
				seed = 176;
				break;
			case 240:
				seed = 57;
				break;
			case 241:
				seed = 58;
				break;
			case 242:
				seed = 163;
				break;
			case 243:
				seed = 66;
				break;
			case 244:
				seed = 228;
				break;
			case 245:
				seed = 80;
				break;
			case 246:
				seed = 116;
				break;
			case 247:
				seed = 10;
				break;
			case 248:
				seed = 45;
				break;
			case 249:
				seed = 8;
				break;
			case 250:
				seed = 103;
				break;
			case 251:
				seed = 38;
				break;
			case 252:
				seed = 2;
				break;
			case 253:
				seed = 252;
				break;
			case 254:
				seed = 162;
				break;
			default:
				seed = 191;
			}
			int evenKey = -seed + (key & 0xFF);
			if (evenKey < 0)
				evenKey += 256;
			int oddKey = -seed + ((key & 0xFFFF) >>> 8);
			if (oddKey < 0)
				oddKey += 256;
			int i = 0;
			while (i < chars.length)
			{
				if (i % 2 == 0)
				{
					chars[i] = (char) (evenKey ^ chars[i]);
					evenKey = evenKey << 5 | evenKey >>> 3;
					evenKey = evenKey ^ chars[i];
					evenKey = evenKey & 0xFF;
				}
				else
				{
					chars[i] = (char) (chars[i] ^ oddKey);
					oddKey = oddKey >>> 3 | oddKey << 5;
					oddKey = oddKey ^ chars[i];
					oddKey = oddKey & 0xFF;
				}
				i++;
			}
			decryptedStrings[index] = new String(chars).intern();
		}
		return decryptedStrings[index];
	}
}
