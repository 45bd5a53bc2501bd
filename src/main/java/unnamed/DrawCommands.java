package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.IOException;

final class DrawCommands
{

    static void drawLines(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        int i = imagedata.length;
        StreamBuffer streambuffer = imagedata.stream;
        Constants.getFlag();
        Graphics graphics = rendersurface.getGraphics(paintparams, 32769);
        if(graphics == null)
        {
            streambuffer.skip(i * 4);
            return;
        }
        boolean flag = imagedata.data != 0;
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                streambuffer.skip(4 * i);
                return;
            }
        }
        int j = rendersurface.width;
        int k = rendersurface.height;
        int l = 0;
        int i1 = 0;
        if(flag)
        {
            // Each point after the first is relative to the previous one
            int k1 = (short)streambuffer.readShort();
            int i2 = (short)streambuffer.readShort();
            i--;
            graphics.drawLine(k1, i2, k1, i2);
            if(k1 <= j)
                j = k1;
            if(k1 >= l)
                l = k1;
            if(i2 <= k)
                k = i2;
            if(i2 >= i1)
                i1 = i2;
            do
            {
                if(i == 0)
                    break;
                k1 += (short)streambuffer.readShort();
                i2 += (short)streambuffer.readShort();
                i--;
                graphics.drawLine(k1, i2, k1, i2);
                if(k1 <= j)
                    j = k1;
                if(k1 >= l)
                    l = k1;
                if(i2 <= k)
                    k = i2;
                if(i2 >= i1)
                    i1 = i2;
            } while(true);
        } else
        {
            do
            {
                if(i == 0)
                    break;
                int l1 = (short)streambuffer.readShort();
                int j2 = (short)streambuffer.readShort();
                i--;
                graphics.drawLine(l1, j2, l1, j2);
                if(l1 <= j)
                    j = l1;
                if(l1 >= l)
                    l = l1;
                if(j2 <= k)
                    k = j2;
                if(j2 >= i1)
                    i1 = j2;
            } while(true);
        }
        if(j < 0)
            j = 0;
        if(k < 0)
            k = 0;
        if(rendersurface instanceof ClippingSurface)
        {
            ((ClippingSurface)rendersurface).markDirty(j, k, (l - j) + 1, (i1 - k) + 1);
        }
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void fillArcs(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        Constants.getFlag();
        int i = imagedata.length;
        StreamBuffer streambuffer = imagedata.stream;
        Graphics graphics = rendersurface.getGraphics(paintparams, 32769);
        if(graphics == null)
        {
            streambuffer.skip(i * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                streambuffer.skip(i * 4);
                return;
            }
        }
        int j = rendersurface.width;
        int k = rendersurface.height;
        int k1 = 0;
        int l1 = 0;
        for(int l = i * 4; l != 0;)
        {
            short word0 = (short)streambuffer.readShort();
            short word1 = (short)streambuffer.readShort();
            if(word0 < j)
                j = word0;
            if(word1 < k)
                k = word1;
            int i1 = streambuffer.readShort();
            int j1 = streambuffer.readShort();
            if(k1 < word0 + i1)
                k1 = word0 + i1;
            if(l1 < word1 + j1)
                l1 = word1 + j1;
            short word2 = (short)streambuffer.readShort();
            short word3 = (short)streambuffer.readShort();
            l -= 12;
            graphics.fillArc(word0, word1, i1, j1, word2 / 64, word3 / 64);
        }

        if(rendersurface instanceof ClippingSurface)
        {
            if(j < 0)
                j = 0;
            if(k < 0)
                k = 0;
            ((ClippingSurface)rendersurface).markDirty(j, k, (k1 - j) + 2, (l1 - k) + 2);
        }
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawArcs(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        Constants.getFlag();
        int i = imagedata.length;
        StreamBuffer streambuffer = imagedata.stream;
        Graphics graphics = rendersurface.getGraphics(paintparams, 32785);
        if(graphics == null)
        {
            streambuffer.skip(i * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                streambuffer.skip(i * 4);
                return;
            }
        }
        int j = rendersurface.width;
        int k = rendersurface.height;
        int k1 = 0;
        int l1 = 0;
        for(int l = i * 4; l != 0;)
        {
            short word0 = (short)streambuffer.readShort();
            short word1 = (short)streambuffer.readShort();
            if(word0 < j)
                j = word0;
            if(word1 < k)
                k = word1;
            int i1 = streambuffer.readShort();
            int j1 = streambuffer.readShort();
            if(k1 < word0 + i1)
                k1 = word0 + i1;
            if(l1 < word1 + j1)
                l1 = word1 + j1;
            short word2 = (short)streambuffer.readShort();
            short word3 = (short)streambuffer.readShort();
            l -= 12;
            graphics.drawArc(word0, word1, i1, j1, word2 / 64, word3 / 64);
        }

        if(rendersurface instanceof ClippingSurface)
        {
            if(j < 0)
                j = 0;
            if(k < 0)
                k = 0;
            ((ClippingSurface)rendersurface).markDirty(j, k, (k1 - j) + 2, (l1 - k) + 2);
        }
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawTextRuns(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams, int i, int j)
        throws IOException
    {
        Constants.getFlag();
        int k = imagedata.length;
        Graphics graphics = rendersurface.getGraphics(paintparams, 16385);
        if(graphics == null)
        {
            imagedata.stream.skip(k * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; k > 0; k--)
                    imagedata.stream.skip(4);

                return;
            }
        }
        FontInfo fontinfo = paintparams.font;
        int l = k * 4;
        int k2 = rendersurface.width;
        int l2 = rendersurface.height;
        int i3 = 0;
        int j3 = 0;
        while(l != 0 && l >= 2)
        {
            int i1 = imagedata.stream.readByte();
            l--;
            if(i1 == 255)
            {
                // Font switch: the next four bytes hold the font id
                i1 = imagedata.stream.readByte();
                l--;
                int j1 = i1 & 0xff;
                i1 = imagedata.stream.readByte();
                l--;
                j1 = j1 << 8 & 0xffff | i1 & 0xff;
                i1 = imagedata.stream.readByte();
                l--;
                j1 = j1 << 8 & 0xffffff | i1 & 0xff;
                i1 = imagedata.stream.readByte();
                l--;
                j1 = j1 << 8 | i1 & 0xff;
                FontInfo fontinfo1 = (FontInfo)Resource.find(j1, 4);
                if(fontinfo1 != null)
                {
                    fontinfo = fontinfo1;
                    graphics.setFont(fontinfo.getFont());
                } else
                {
                    System.out.println(decodeString(-2136, 8185));
                }
                continue;
            }
            int delta = imagedata.stream.readByte();
            l--;
            i += delta;
            if(i1 > 0)
            {
                int k1 = i1 * 2;
                imagedata.stream.read(imagedata.bytes, 0, k1);
                l -= k1;
                if(fontinfo.encoding == null)
                {
                    for(int l1 = 0; l1 < k1; l1++)
                        imagedata.chars[l1] = (char)(imagedata.bytes[l1] & 0xff);

                    for(int i2 = 0; i2 < k1; i2++)
                        if(imagedata.chars[i2] != 0)
                            imagedata.chars[i2 / 2] = imagedata.chars[i2];

                    i1 = k1 / 2;
                } else
                {
                    i1 = fontinfo.decode(imagedata.bytes, 0, k1, imagedata.chars);
                    if(i1 == 0)
                    {
                        imagedata.length = l;
                        return;
                    }
                }
                graphics.drawChars(imagedata.chars, 0, i1, i, j);
                if(i < k2)
                    k2 = i;
                i += fontinfo.charsWidth(imagedata.chars, 0, i1);
                if(i > i3)
                    i3 = i;
                if(j - fontinfo.ascent < l2)
                    l2 = j - fontinfo.ascent;
                if(j + fontinfo.descent > j3)
                    j3 = j + fontinfo.descent;
            }
        }

        if(l != 0)
            imagedata.stream.skip(l);
        if(k2 < 0)
            k2 = 0;
        if(l2 < 0)
            l2 = 0;
        if(rendersurface instanceof ClippingSurface)
            ((ClippingSurface)rendersurface).markDirty(k2, l2, (i3 - k2) + 1, (j3 - l2) + 1);
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawTextBackground(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams, int i, int j)
        throws IOException
    {
        int k = imagedata.data;
        Constants.getFlag();
        int l = imagedata.length;
        Graphics graphics = rendersurface.getGraphics(paintparams, 16385);
        if(graphics == null)
        {
            imagedata.stream.skip(l * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; l > 0; l--)
                    imagedata.stream.skip(4);

                return;
            }
        }
        FontInfo fontinfo = paintparams.font;
        imagedata.stream.read(imagedata.bytes, 0, l * 4);
        int i1 = k * 2;
        int j1;
        if(fontinfo.encoding == null)
        {
            for(int k1 = 0; k1 < i1; k1++)
                imagedata.chars[k1] = (char)(imagedata.bytes[k1] & 0xff);

            for(int l1 = 0; l1 < i1; l1++)
                if(imagedata.chars[l1] != 0)
                    imagedata.chars[l1 / 2] = imagedata.chars[l1];

            j1 = i1 / 2;
        } else
        {
            j1 = fontinfo.decode(imagedata.bytes, 0, i1, imagedata.chars);
            if(j1 == 0)
                return;
        }
        Color color = graphics.getColor();
        graphics.setColor(rendersurface.getColormap().getColor(paintparams.background));
        graphics.fillRect(i, j - fontinfo.ascent, fontinfo.charsWidth(imagedata.chars, 0, j1), fontinfo.ascent + fontinfo.descent);
        graphics.setColor(color);
        graphics.drawChars(imagedata.chars, 0, j1, i, j);
        if(rendersurface instanceof ClippingSurface)
        {
            ((ClippingSurface)rendersurface).markDirty(i, j - fontinfo.ascent, fontinfo.charsWidth(imagedata.chars, 0, j1), fontinfo.ascent + fontinfo.descent);
        }
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawTextControls(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams, int i, int j)
        throws IOException
    {
        Constants.getFlag();
        int k = imagedata.length;
        StreamBuffer streambuffer = imagedata.stream;
        Graphics graphics = rendersurface.getGraphics(paintparams, 16385);
        if(graphics == null)
        {
            imagedata.stream.skip(k * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                streambuffer.skip(k * 4);
                return;
            }
        }
        FontInfo fontinfo = paintparams.font;
        int l = k * 4;
        int l1 = rendersurface.width;
        int i2 = rendersurface.height;
        int j2 = 0;
        int k2 = 0;
        while(l != 0 && l >= 2)
        {
            int i1 = streambuffer.readByte();
            l--;
            if(i1 == 255)
            {
                // Font switch: the next four bytes hold the font id
                i1 = streambuffer.readByte();
                l--;
                int j1 = i1 & 0xff;
                i1 = streambuffer.readByte();
                l--;
                j1 = j1 << 8 & 0xffff | i1 & 0xff;
                i1 = streambuffer.readByte();
                l--;
                j1 = j1 << 8 & 0xffffff | i1 & 0xff;
                i1 = streambuffer.readByte();
                l--;
                j1 = j1 << 8 | i1 & 0xff;
                FontInfo fontinfo1 = (FontInfo)Resource.find(j1, 4);
                if(fontinfo1 != null)
                {
                    fontinfo = fontinfo1;
                    graphics.setFont(fontinfo.getFont());
                } else
                {
                    System.out.println(decodeString(-2135, 8162));
                }
                continue;
            }
            int delta = streambuffer.readByte();
            l--;
            i += delta;
            if(i1 > 0)
            {
                streambuffer.read(imagedata.bytes, 0, i1);
                l -= i1;
                if(fontinfo.encoding != null)
                    i1 = fontinfo.decode(imagedata.bytes, 0, i1, imagedata.chars);
                else
                    // Control characters are shown as line-drawing substitutes or blanks
                    for(int k1 = 0; k1 < i1; k1++)
                    {
                        char c = imagedata.chars[k1] = (char)(imagedata.bytes[k1] & 0xff);
                        if(c >= ' ')
                            continue;
                        switch(c)
                        {
                        case 11: // '\013'
                            imagedata.chars[k1] = '+';
                            break;

                        case 12: // '\f'
                            imagedata.chars[k1] = '+';
                            break;

                        case 13: // '\r'
                            imagedata.chars[k1] = '+';
                            break;

                        case 14: // '\016'
                            imagedata.chars[k1] = '+';
                            break;

                        case 15: // '\017'
                            imagedata.chars[k1] = '+';
                            break;

                        case 18: // '\022'
                            imagedata.chars[k1] = '-';
                            break;

                        case 21: // '\025'
                            imagedata.chars[k1] = '+';
                            break;

                        case 22: // '\026'
                            imagedata.chars[k1] = '+';
                            break;

                        case 23: // '\027'
                            imagedata.chars[k1] = '+';
                            break;

                        case 24: // '\030'
                            imagedata.chars[k1] = '+';
                            break;

                        case 25: // '\031'
                            imagedata.chars[k1] = '|';
                            break;

                        default:
                            imagedata.chars[k1] = ' ';
                            break;
                        }
                    }

                graphics.drawChars(imagedata.chars, 0, i1, i, j);
                if(i < l1)
                    l1 = i;
                i += fontinfo.charsWidth(imagedata.chars, 0, i1);
                if(i > j2)
                    j2 = i;
                if(j - fontinfo.ascent < i2)
                    i2 = j - fontinfo.ascent;
                if(j + fontinfo.descent > k2)
                    k2 = j + fontinfo.descent;
            }
        }

        if(l != 0)
            streambuffer.skip(l);
        if(l1 < 0)
            l1 = 0;
        if(i2 < 0)
            i2 = 0;
        if(rendersurface instanceof ClippingSurface)
            ((ClippingSurface)rendersurface).markDirty(l1, i2, (j2 - l1) + 1, (k2 - i2) + 1);
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawTextColored(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams, int i, int j)
        throws IOException
    {
        int k = imagedata.data;
        Constants.getFlag();
        int l = imagedata.length;
        StreamBuffer streambuffer = imagedata.stream;
        Graphics graphics = rendersurface.getGraphics(paintparams, 16385);
        if(graphics == null)
        {
            streambuffer.skip(l * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                streambuffer.skip(4 * l);
                return;
            }
        }
        FontInfo fontinfo = paintparams.font;
        streambuffer.read(imagedata.bytes, 0, k);
        Color color = graphics.getColor();
        graphics.setColor(rendersurface.getColormap().getColor(paintparams.background));
        // Skip the padding up to the next 4-byte boundary
        if(k > 0)
            streambuffer.skip(-k & 3);
        if(fontinfo.encoding != null)
            k = fontinfo.decode(imagedata.bytes, 0, k, imagedata.chars);
        else
            for(int i1 = 0; i1 < k; i1++)
            {
                char c = imagedata.chars[i1] = (char)(imagedata.bytes[i1] & 0xff);
                if(c >= ' ')
                    continue;
                switch(c)
                {
                case 11: // '\013'
                    imagedata.chars[i1] = '+';
                    break;

                case 12: // '\f'
                    imagedata.chars[i1] = '+';
                    break;

                case 13: // '\r'
                    imagedata.chars[i1] = '+';
                    break;

                case 14: // '\016'
                    imagedata.chars[i1] = '+';
                    break;

                case 15: // '\017'
                    imagedata.chars[i1] = '+';
                    break;

                case 18: // '\022'
                    imagedata.chars[i1] = '-';
                    break;

                case 21: // '\025'
                    imagedata.chars[i1] = '+';
                    break;

                case 22: // '\026'
                    imagedata.chars[i1] = '+';
                    break;

                case 23: // '\027'
                    imagedata.chars[i1] = '+';
                    break;

                case 24: // '\030'
                    imagedata.chars[i1] = '+';
                    break;

                case 25: // '\031'
                    imagedata.chars[i1] = '|';
                    break;

                default:
                    imagedata.chars[i1] = ' ';
                    break;
                }
            }

        graphics.fillRect(i, j - fontinfo.ascent, fontinfo.charsWidth(imagedata.chars, 0, k), fontinfo.ascent + fontinfo.descent);
        graphics.setColor(color);
        graphics.drawChars(imagedata.chars, 0, k, i, j);
        if(rendersurface instanceof ClippingSurface)
        {
            ((ClippingSurface)rendersurface).markDirty(i, j - fontinfo.ascent, fontinfo.charsWidth(imagedata.chars, 0, k), fontinfo.ascent + fontinfo.descent);
        }
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawPolylines(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        Constants.getFlag();
        int i = imagedata.length;
        Graphics graphics = rendersurface.getGraphics(paintparams, 32785);
        if(graphics == null)
        {
            imagedata.stream.skip(i * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; i > 0; i--)
                    imagedata.stream.skip(4);

                return;
            }
        }
        int j = i / 2;
        int l = rendersurface.width;
        int i1 = rendersurface.height;
        int j1 = 0;
        int k1 = 0;
        for(; j != 0; j--)
        {
            imagedata.xPoints[0] = (short)imagedata.stream.readShort();
            if(imagedata.xPoints[0] <= l)
                l = imagedata.xPoints[0];
            if(imagedata.xPoints[0] >= j1)
                j1 = imagedata.xPoints[0];
            imagedata.yPoints[0] = (short)imagedata.stream.readShort();
            if(imagedata.yPoints[0] <= i1)
                i1 = imagedata.yPoints[0];
            if(imagedata.yPoints[0] >= k1)
                k1 = imagedata.yPoints[0];
            imagedata.xPoints[1] = (short)imagedata.stream.readShort();
            if(imagedata.xPoints[1] <= l)
                l = imagedata.xPoints[1];
            if(imagedata.xPoints[1] >= j1)
                j1 = imagedata.xPoints[1];
            imagedata.yPoints[1] = (short)imagedata.stream.readShort();
            if(imagedata.yPoints[1] <= i1)
                i1 = imagedata.yPoints[1];
            if(imagedata.yPoints[1] >= k1)
                k1 = imagedata.yPoints[1];
            if(paintparams.lineWidth <= 1)
            {
                graphics.drawPolyline(imagedata.xPoints, imagedata.yPoints, 2);
            } else
            if(imagedata.yPoints[0] == imagedata.yPoints[1])
            {
                // Thick horizontal segment: stack one-pixel lines around the centre line
                graphics.drawPolyline(imagedata.xPoints, imagedata.yPoints, 2);
                imagedata.yPoints[0] -= paintparams.lineWidth / 2;
                imagedata.yPoints[1] -= paintparams.lineWidth / 2;
                for(int i2 = 0; i2 < paintparams.lineWidth; i2++)
                {
                    graphics.drawPolyline(imagedata.xPoints, imagedata.yPoints, 2);
                    imagedata.yPoints[0]++;
                    imagedata.yPoints[1]++;
                }

            } else
            {
                drawThickLine(graphics, imagedata.xPoints[0], imagedata.yPoints[0], imagedata.xPoints[1], imagedata.yPoints[1], paintparams.lineWidth);
            }
        }

        if(l < 0)
            l = 0;
        if(i1 < 0)
            i1 = 0;
        if(rendersurface instanceof ClippingSurface)
        {
            if((paintparams.flags & 0x400) == 0)
                ((ClippingSurface)rendersurface).markDirty(l, i1, (j1 - l) + 1, (k1 - i1) + 1);
        } else
        {
            ((ByteImageSurface)rendersurface).updateRegion(l, i1, (j1 - l) + 1, (k1 - i1) + 1);
        }
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    private static void drawThickLine(Graphics graphics, int i, int j, int k, int l, int i1)
    {
        Constants.getFlag();
        i1--;
        int j1 = i1 / 2;
        graphics.fillOval(i - j1, j - j1, i1, i1);
        if(i == k && j == l)
            return;
        // Steps along the major axis; the minor axis is tracked in 1/8192 fixed point
        if(Math.abs(k - i) > Math.abs(l - j))
        {
            int k1 = 1;
            if(k <= i)
                k1 = -1;
            int l1 = ((l - j) * 8192) / Math.abs(k - i);
            int i2 = j;
            int j2 = j;
            int k2 = i2 * 8192 + 4096;
            int l2 = i;
            do
            {
                if(i2 != j2)
                {
                    graphics.drawOval(l2 - j1, j2 - j1, i1, i1);
                    j2 = i2;
                }
                graphics.drawOval(l2 - j1, i2 - j1, i1, i1);
                if(l2 == k)
                    break;
                k2 += l1;
                i2 = k2 / 8192;
                l2 += k1;
            } while(true);
            return;
        }
        int i3 = 1;
        if(l <= j)
            i3 = -1;
        int j3 = ((k - i) * 8192) / Math.abs(l - j);
        int k3 = j;
        int l3 = i;
        int i4 = i;
        int j4 = l3 * 8192 + 4096;
        do
        {
            if(l3 != i4)
            {
                graphics.drawOval(i4 - j1, k3 - j1, i1, i1);
                i4 = l3;
            }
            graphics.drawOval(l3 - j1, k3 - j1, i1, i1);
            if(k3 == l)
                break;
            k3 += i3;
            j4 += j3;
            l3 = j4 / 8192;
        } while(true);
    }

    static void drawPolyline(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        Constants.getFlag();
        int i = imagedata.length;
        Graphics graphics = rendersurface.getGraphics(paintparams, 32785);
        if(graphics == null)
        {
            imagedata.stream.skip(i * 4);
            return;
        }
        int j = imagedata.data;
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; i > 0; i--)
                    imagedata.stream.skip(4);

                return;
            }
        }
        if(imagedata.xPoints.length < i)
        {
            imagedata.xPoints = new int[i];
            imagedata.yPoints = new int[i];
        }
        int k = rendersurface.width;
        int l = rendersurface.height;
        int i1 = 0;
        int j1 = 0;
        imagedata.xPoints[0] = (short)imagedata.stream.readShort();
        if(imagedata.xPoints[0] <= k)
            k = imagedata.xPoints[0];
        if(imagedata.xPoints[0] >= i1)
            i1 = imagedata.xPoints[0];
        imagedata.yPoints[0] = (short)imagedata.stream.readShort();
        if(imagedata.yPoints[0] <= l)
            l = imagedata.yPoints[0];
        if(imagedata.yPoints[0] >= j1)
            j1 = imagedata.yPoints[0];
        for(int k1 = 1; k1 < i; k1++)
        {
            imagedata.xPoints[k1] = (short)imagedata.stream.readShort();
            imagedata.yPoints[k1] = (short)imagedata.stream.readShort();
            // Mode 1: coordinates are relative to the previous point
            if(j == 1)
            {
                imagedata.xPoints[k1] += imagedata.xPoints[k1 - 1];
                imagedata.yPoints[k1] += imagedata.yPoints[k1 - 1];
            }
            if(imagedata.xPoints[k1] <= k)
                k = imagedata.xPoints[k1];
            if(imagedata.xPoints[k1] >= i1)
                i1 = imagedata.xPoints[k1];
            if(imagedata.yPoints[k1] <= l)
                l = imagedata.yPoints[k1];
            if(imagedata.yPoints[k1] >= j1)
                j1 = imagedata.yPoints[k1];
        }

        if(paintparams.lineWidth > 1 && i > 1)
        {
            i--;
            for(int l1 = 0; l1 < i; l1++)
                drawThickLine(graphics, imagedata.xPoints[l1], imagedata.yPoints[l1], imagedata.xPoints[l1 + 1], imagedata.yPoints[l1 + 1], paintparams.lineWidth);

        } else
        {
            graphics.drawPolyline(imagedata.xPoints, imagedata.yPoints, i);
        }
        if(rendersurface instanceof ClippingSurface)
            ((ClippingSurface)rendersurface).markDirty(k, l, (i1 - k) + 1, (j1 - l) + 1);
        else
            ((ByteImageSurface)rendersurface).updateRegion(k, l, (i1 - k) + 1, (j1 - l) + 1);
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void fillPolygon(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        int i = imagedata.length;
        Constants.getFlag();
        Graphics graphics = rendersurface.getGraphics(paintparams, 32769);
        if(graphics == null)
        {
            imagedata.stream.skip(i * 4);
            return;
        }
        byte byte0 = (byte)imagedata.stream.readByte();
        byte byte1 = (byte)imagedata.stream.readByte();
        imagedata.stream.skip(2);
        i--;
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; i > 0; i--)
                    imagedata.stream.skip(4);

                return;
            }
        }
        int j = rendersurface.width;
        int l = rendersurface.height;
        int i1 = 0;
        int j1 = 0;
        if(imagedata.xPoints.length < i)
        {
            imagedata.xPoints = new int[i];
            imagedata.yPoints = new int[i];
        }
        imagedata.xPoints[0] = (short)imagedata.stream.readShort();
        if(imagedata.xPoints[0] < j)
            j = imagedata.xPoints[0];
        if(i1 < imagedata.xPoints[0])
            i1 = imagedata.xPoints[0];
        imagedata.yPoints[0] = (short)imagedata.stream.readShort();
        if(imagedata.yPoints[0] < l)
            l = imagedata.yPoints[0];
        if(j1 < imagedata.yPoints[0])
            j1 = imagedata.yPoints[0];
        for(int k1 = 1; k1 < i; k1++)
        {
            imagedata.xPoints[k1] = (short)imagedata.stream.readShort();
            imagedata.yPoints[k1] = (short)imagedata.stream.readShort();
            // Mode 1: coordinates are relative to the previous point
            if(byte1 == 1)
            {
                imagedata.xPoints[k1] += imagedata.xPoints[k1 - 1];
                imagedata.yPoints[k1] += imagedata.yPoints[k1 - 1];
            }
            if(imagedata.xPoints[k1] < j)
                j = imagedata.xPoints[k1];
            if(i1 < imagedata.xPoints[k1])
                i1 = imagedata.xPoints[k1];
            if(imagedata.yPoints[k1] < l)
                l = imagedata.yPoints[k1];
            if(j1 < imagedata.yPoints[k1])
                j1 = imagedata.yPoints[k1];
        }

        graphics.fillPolygon(imagedata.xPoints, imagedata.yPoints, i);
        if(j < 0)
            j = 0;
        if(l < 0)
            l = 0;
        if(rendersurface instanceof ClippingSurface)
            ((ClippingSurface)rendersurface).markDirty(j, l, (i1 - j) + 1, (j1 - l) + 1);
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawRects(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        Constants.getFlag();
        int i = imagedata.length;
        Graphics graphics = rendersurface.getGraphics(paintparams, 32769);
        if(graphics == null)
        {
            imagedata.stream.skip(i * 4);
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; i > 0; i--)
                    imagedata.stream.skip(4);

                return;
            }
        }
        int j = i / 2;
        int l = rendersurface.width;
        int i1 = rendersurface.height;
        int j1 = 0;
        int k1 = 0;
        for(; j != 0; j--)
        {
            short word0 = (short)imagedata.stream.readShort();
            short word1 = (short)imagedata.stream.readShort();
            int k2 = imagedata.stream.readShort();
            int l2 = imagedata.stream.readShort();
            if(word0 < l)
                l = word0;
            if(word0 + k2 > j1)
                j1 = word0 + k2;
            if(word1 < i1)
                i1 = word1;
            if(word1 + l2 > k1)
                k1 = word1 + l2;
            if(paintparams.lineWidth > 1)
            {
                // Thick outline: nested rectangles shrinking inwards
                int i3 = paintparams.lineWidth / 2;
                word0 -= i3;
                word1 -= i3;
                k2 += paintparams.lineWidth;
                l2 += paintparams.lineWidth;
                for(int j3 = 0; j3 < paintparams.lineWidth; j3++)
                {
                    k2 -= 2;
                    l2 -= 2;
                    word0++;
                    word1++;
                    graphics.drawRect(word0, word1, k2, l2);
                }

            } else
            {
                graphics.drawRect(word0, word1, k2, l2);
            }
        }

        if(l < 0)
            l = 0;
        if(i1 < 0)
            i1 = 0;
        if(rendersurface instanceof ClippingSurface)
            ((ClippingSurface)rendersurface).markDirty(l, i1, (j1 - l) + 2, (k1 - i1) + 2);
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    static void drawTiledImage(ImageData imagedata, RenderSurface rendersurface, PaintParams paintparams)
        throws IOException
    {
        int i = imagedata.length;
        Constants.getFlag();
        Graphics graphics = rendersurface.getGraphics(paintparams, 32769);
        if(graphics == null)
        {
            imagedata.stream.skip(i * 4);
            return;
        }
        // Image clip on a byte surface: set the still-empty pixels to the foreground value
        if(paintparams.clip instanceof MaskClip && rendersurface instanceof ByteImageSurface && ((ByteImageSurface)rendersurface).pixelBytes != null)
        {
            ByteImageSurface byteimagesurface = (ByteImageSurface)rendersurface;
            ByteImageSurface byteimagesurface1 = (ByteImageSurface)paintparams.clip.get();
            byte byte0 = (byte)paintparams.foreground;
            while(i != 0)
            {
                short word0 = (short)imagedata.stream.readShort();
                short word1 = (short)imagedata.stream.readShort();
                int j3 = imagedata.stream.readShort();
                int k3 = imagedata.stream.readShort();
                i -= 2;
                if(word0 < 0)
                {
                    j3 += word0;
                    word0 = 0;
                }
                if(word1 < 0)
                {
                    k3 += word1;
                    word1 = 0;
                }
                if(rendersurface.width > word0 && rendersurface.height > word1 && j3 > 0 && k3 > 0)
                {
                    if(j3 > byteimagesurface1.width)
                        j3 = byteimagesurface1.width;
                    if(k3 > byteimagesurface1.height)
                        k3 = byteimagesurface1.height;
                    if(j3 > rendersurface.width - word0)
                        j3 = rendersurface.width - word0;
                    if(k3 > rendersurface.height - word1)
                        k3 = rendersurface.height - word1;
                    for(int l3 = 0; l3 < k3; l3++)
                    {
                        for(int i4 = 0; i4 < j3; i4++)
                            if(byteimagesurface.pixelBytes[(l3 + word1) * byteimagesurface.width + word0 + i4] == 0)
                                byteimagesurface.pixelBytes[(l3 + word1) * byteimagesurface.width + word0 + i4] = byte0;

                    }

                }
            }
            return;
        }
        if(paintparams.clip instanceof RectProvider)
        {
            Rectangle rectangle = (Rectangle)paintparams.clip.get();
            if(rectangle == null)
            {
                for(; i > 0; i -= 2)
                    imagedata.stream.skip(8);

                return;
            }
        }
        ByteImageSurface byteimagesurface2 = null;
        if((paintparams.flags & 0xc0) == 192 || (paintparams.flags & 0xc0) == 128)
            byteimagesurface2 = paintparams.tile;
        if((paintparams.flags & 0xc0) == 64)
            byteimagesurface2 = paintparams.pattern.surface;
        int j = rendersurface.width;
        int l = rendersurface.height;
        int i1 = 0;
        int j1 = 0;
        for(; i != 0; i -= 2)
        {
            short word0 = (short)imagedata.stream.readShort();
            short word1 = (short)imagedata.stream.readShort();
            int i2 = imagedata.stream.readShort();
            int j2 = imagedata.stream.readShort();
            if(word0 < 0)
            {
                i2 += word0;
                word0 = 0;
            }
            if(word1 < 0)
            {
                j2 += word1;
                word1 = 0;
            }
            if(rendersurface.width <= word0 || rendersurface.height <= word1 || i2 <= 0 || j2 <= 0)
                continue;
            if(word0 < j)
                j = word0;
            if(word0 + i2 > i1)
                i1 = word0 + i2;
            if(word1 < l)
                l = word1;
            if(word1 + j2 > j1)
                j1 = word1 + j2;
            if((paintparams.flags & 0xc0) == 192 || (paintparams.flags & 0xc0) == 128 || (paintparams.flags & 0xc0) == 64)
            {
                // Draw the tile once, then repeat it by copying across and down
                Shape shape = null;
                i2 += word0;
                j2 += word1;
                if(byteimagesurface2.width > i2 - word0 || byteimagesurface2.height > j2 - word1)
                {
                    shape = graphics.getClip();
                    graphics.clipRect(word0, word1, i2 - word0, j2 - word1);
                }
                graphics.drawImage(byteimagesurface2.image, word0, word1, Screens.layers[0].view.observer);
                if(shape != null)
                    graphics.setClip(shape);
                for(int l2 = word0 + byteimagesurface2.width; l2 < i2; l2 += byteimagesurface2.width)
                {
                    int i4 = byteimagesurface2.width;
                    int j4 = byteimagesurface2.height;
                    if(l2 + i4 > i2)
                        i4 = i2 - l2;
                    if(word1 + j4 >= j2)
                        j4 = j2 - word1;
                    graphics.copyArea(word0, word1, i4, j4, l2 - word0, 0);
                }

                for(int i3 = word1 + byteimagesurface2.height; i3 < j2; i3 += byteimagesurface2.height)
                {
                    int k4 = byteimagesurface2.height;
                    if(i3 + k4 >= j2)
                        k4 = j2 - i3;
                    graphics.copyArea(word0, word1, i2 - word0, k4, 0, i3 - word1);
                }

            } else
            {
                graphics.fillRect(word0, word1, i2, j2);
            }
        }

        if(j < 0)
            j = 0;
        if(l < 0)
            l = 0;
        if(rendersurface instanceof ClippingSurface)
            ((ClippingSurface)rendersurface).markDirty(j, l, (i1 - j) + 2, (j1 - l) + 2);
        if(paintparams.function == 6 || paintparams.function == 10)
            graphics.setPaintMode();
        if(paintparams.clip instanceof RectProvider)
            rendersurface.resetClip();
    }

    private static String decodeString(int i, int j)
    {
        int k = (i ^ 0xfffff7a8) & 0xffff;
        if(decodedStrings[k] == null)
        {
            char ac[] = encodedStrings[k].toCharArray();
            int l;
            switch(ac[0] & 0xff)
            {
            case 0: l = 27; break;
            case 1: l = 104; break;
            case 2: l = 146; break;
            case 3: l = 189; break;
            case 4: l = 208; break;
            case 5: l = 79; break;
            case 6: l = 46; break;
            case 7: l = 117; break;
            case 8: l = 25; break;
            case 9: l = 94; break;
            case 10: l = 228; break;
            case 11: l = 234; break;
            case 12: l = 217; break;
            case 13: l = 60; break;
            case 14: l = 204; break;
            case 15: l = 11; break;
            case 16: l = 238; break;
            case 17: l = 107; break;
            case 18: l = 53; break;
            case 19: l = 191; break;
            case 20: l = 1; break;
            case 21: l = 246; break;
            case 22: l = 84; break;
            case 23: l = 77; break;
            case 24: l = 39; break;
            case 25: l = 245; break;
            case 26: l = 225; break;
            case 27: l = 90; break;
            case 28: l = 242; break;
            case 29: l = 28; break;
            case 30: l = 141; break;
            case 31: l = 199; break;
            case 32: l = 101; break;
            case 33: l = 158; break;
            case 34: l = 83; break;
            case 35: l = 171; break;
            case 36: l = 108; break;
            case 37: l = 33; break;
            case 38: l = 106; break;
            case 39: l = 209; break;
            case 40: l = 192; break;
            case 41: l = 40; break;
            case 42: l = 221; break;
            case 43: l = 115; break;
            case 44: l = 21; break;
            case 45: l = 232; break;
            case 46: l = 138; break;
            case 47: l = 197; break;
            case 48: l = 243; break;
            case 49: l = 4; break;
            case 50: l = 19; break;
            case 51: l = 95; break;
            case 52: l = 67; break;
            case 53: l = 63; break;
            case 54: l = 35; break;
            case 55: l = 70; break;
            case 56: l = 237; break;
            case 57: l = 121; break;
            case 58: l = 65; break;
            case 59: l = 229; break;
            case 60: l = 113; break;
            case 61: l = 244; break;
            case 62: l = 254; break;
            case 63: l = 57; break;
            case 64: l = 205; break;
            case 65: l = 91; break;
            case 66: l = 111; break;
            case 67: l = 214; break;
            case 68: l = 66; break;
            case 69: l = 49; break;
            case 70: l = 103; break;
            case 71: l = 172; break;
            case 72: l = 15; break;
            case 73: l = 71; break;
            case 74: l = 2; break;
            case 75: l = 85; break;
            case 76: l = 212; break;
            case 77: l = 17; break;
            case 78: l = 9; break;
            case 79: l = 51; break;
            case 80: l = 164; break;
            case 81: l = 38; break;
            case 82: l = 5; break;
            case 83: l = 252; break;
            case 84: l = 218; break;
            case 85: l = 44; break;
            case 86: l = 0; break;
            case 87: l = 201; break;
            case 88: l = 3; break;
            case 89: l = 136; break;
            case 90: l = 16; break;
            case 91: l = 93; break;
            case 92: l = 213; break;
            case 93: l = 210; break;
            case 94: l = 48; break;
            case 95: l = 190; break;
            case 96: l = 42; break;
            case 97: l = 74; break;
            case 98: l = 7; break;
            case 99: l = 240; break;
            case 100: l = 88; break;
            case 101: l = 10; break;
            case 102: l = 152; break;
            case 103: l = 186; break;
            case 104: l = 54; break;
            case 105: l = 109; break;
            case 106: l = 170; break;
            case 107: l = 120; break;
            case 108: l = 105; break;
            case 109: l = 130; break;
            case 110: l = 222; break;
            case 111: l = 118; break;
            case 112: l = 92; break;
            case 113: l = 149; break;
            case 114: l = 159; break;
            case 115: l = 127; break;
            case 116: l = 249; break;
            case 117: l = 154; break;
            case 118: l = 80; break;
            case 119: l = 180; break;
            case 120: l = 124; break;
            case 121: l = 151; break;
            case 122: l = 89; break;
            case 123: l = 236; break;
            case 124: l = 112; break;
            case 125: l = 123; break;
            case 126: l = 32; break;
            case 127: l = 153; break;
            case 128: l = 96; break;
            case 129: l = 126; break;
            case 130: l = 41; break;
            case 131: l = 196; break;
            case 132: l = 81; break;
            case 133: l = 52; break;
            case 134: l = 73; break;
            case 135: l = 87; break;
            case 136: l = 230; break;
            case 137: l = 142; break;
            case 138: l = 176; break;
            case 139: l = 250; break;
            case 140: l = 29; break;
            case 141: l = 227; break;
            case 142: l = 18; break;
            case 143: l = 137; break;
            case 144: l = 184; break;
            case 145: l = 224; break;
            case 146: l = 248; break;
            case 147: l = 56; break;
            case 148: l = 47; break;
            case 149: l = 200; break;
            case 150: l = 145; break;
            case 151: l = 12; break;
            case 152: l = 255; break;
            case 153: l = 98; break;
            case 154: l = 134; break;
            case 155: l = 34; break;
            case 156: l = 82; break;
            case 157: l = 148; break;
            case 158: l = 72; break;
            case 159: l = 188; break;
            case 160: l = 198; break;
            case 161: l = 169; break;
            case 162: l = 207; break;
            case 163: l = 174; break;
            case 164: l = 110; break;
            case 165: l = 251; break;
            case 166: l = 239; break;
            case 167: l = 173; break;
            case 168: l = 131; break;
            case 169: l = 177; break;
            case 170: l = 128; break;
            case 171: l = 119; break;
            case 172: l = 253; break;
            case 173: l = 203; break;
            case 174: l = 163; break;
            case 175: l = 143; break;
            case 176: l = 219; break;
            case 177: l = 166; break;
            case 178: l = 55; break;
            case 179: l = 13; break;
            case 180: l = 59; break;
            case 181: l = 86; break;
            case 182: l = 26; break;
            case 183: l = 235; break;
            case 184: l = 14; break;
            case 185: l = 211; break;
            case 186: l = 220; break;
            case 187: l = 24; break;
            case 188: l = 76; break;
            case 189: l = 78; break;
            case 190: l = 150; break;
            case 191: l = 144; break;
            case 192: l = 181; break;
            case 193: l = 160; break;
            case 194: l = 140; break;
            case 195: l = 23; break;
            case 196: l = 64; break;
            case 197: l = 167; break;
            case 198: l = 61; break;
            case 199: l = 58; break;
            case 200: l = 69; break;
            case 201: l = 30; break;
            case 202: l = 43; break;
            case 203: l = 202; break;
            case 204: l = 135; break;
            case 205: l = 133; break;
            case 206: l = 241; break;
            case 207: l = 116; break;
            case 208: l = 68; break;
            case 209: l = 139; break;
            case 210: l = 6; break;
            case 211: l = 62; break;
            case 212: l = 97; break;
            case 213: l = 216; break;
            case 214: l = 182; break;
            case 215: l = 231; break;
            case 216: l = 175; break;
            case 217: l = 157; break;
            case 218: l = 187; break;
            case 219: l = 223; break;
            case 220: l = 156; break;
            case 221: l = 122; break;
            case 222: l = 125; break;
            case 223: l = 247; break;
            case 224: l = 129; break;
            case 225: l = 132; break;
            case 226: l = 99; break;
            case 227: l = 233; break;
            case 228: l = 155; break;
            case 229: l = 215; break;
            case 230: l = 75; break;
            case 231: l = 36; break;
            case 232: l = 178; break;
            case 233: l = 179; break;
            case 234: l = 114; break;
            case 235: l = 37; break;
            case 236: l = 206; break;
            case 237: l = 183; break;
            case 238: l = 161; break;
            case 239: l = 100; break;
            case 240: l = 162; break;
            case 241: l = 195; break;
            case 242: l = 8; break;
            case 243: l = 45; break;
            case 244: l = 193; break;
            case 245: l = 102; break;
            case 246: l = 20; break;
            case 247: l = 22; break;
            case 248: l = 168; break;
            case 249: l = 147; break;
            case 250: l = 31; break;
            case 251: l = 165; break;
            case 252: l = 185; break;
            case 253: l = 50; break;
            case 254: l = 194; break;
            default: l = 226; break;
            }
            int i1 = (j & 0xff) - l;
            if(i1 < 0)
                i1 += 256;
            int j1 = ((j & 0xffff) >>> 8) - l;
            if(j1 < 0)
                j1 += 256;
            for(int k1 = 0; k1 < ac.length; k1++)
                if(k1 % 2 == 0)
                {
                    ac[k1] = (char)(ac[k1] ^ i1);
                    i1 = ((i1 >>> 3 | i1 << 5) ^ ac[k1]) & 0xff;
                } else
                {
                    ac[k1] = (char)(ac[k1] ^ j1);
                    j1 = ((j1 >>> 3 | j1 << 5) ^ ac[k1]) & 0xff;
                }

            decodedStrings[k] = (new String(ac)).intern();
        }
        return decodedStrings[k];
    }

    private static final String encodedStrings[];
    private static final String decodedStrings[];

    static 
    {
        String as[] = new String[2];
        int i = 0;
        String s = "\u00c7\u0086t\u0004\u00fcf\u00fc\u00c7\u00a8,|\u00ab\u0011\u00e2\u000e\u00f6\u00e0R\u00c88\u00ffd\u00f4\u00bbJ\u001eg]{";
        int j = "\u00c7\u0086t\u0004\u00fcf\u00fc\u00c7\u00a8,|\u00ab\u0011\u00e2\u000e\u00f6\u00e0R\u00c88\u00ffd\u00f4\u00bbJ\u001eg]{".length();
        int k = 14;
        int l = -1;
        do
        {
            l++;
            char ac[] = s.substring(l, l + k).toCharArray();
            for(int i1 = 0; i1 < ac.length; i1++)
            {
                int j1;
                switch(i1 % 7)
                {
                case 0: j1 = 39; break;
                case 1: j1 = 69; break;
                case 2: j1 = 27; break;
                case 3: j1 = 61; break;
                case 4: j1 = 37; break;
                case 5: j1 = 98; break;
                default: j1 = 59; break;
                }
                ac[i1] = (char)(ac[i1] ^ (21 ^ j1));
            }

            as[i++] = (new String(ac)).intern();
            l += k;
            if(l >= j)
                break;
            k = s.charAt(l);
        } while(true);
        encodedStrings = as;
        decodedStrings = new String[2];
    }
}
