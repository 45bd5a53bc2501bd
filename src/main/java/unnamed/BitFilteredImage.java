/*
 * Holds a one-bit Pixmap (depth 1 is passed to the superclass) plus a second Image made by running
 * the superclass image through a PixelFilter. paint, updateFrom and updateRegion load a pair of
 * Colormap colors into the filter as its range before the superclass does its own work. getImage
 * returns the filtered image unless the filter reports bypass. The two static unpack methods
 * expand packed one-bit rows read from a BitStream into one byte per pixel, and differ only in
 * which end of each byte comes first. rebuildImage needs super.image to exist, and close drops the
 * filter and filtered image only when no users remain.
 */
package unnamed;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.MemoryImageSource;
import java.io.IOException;

class BitFilteredImage
    extends Pixmap
{
    /**
     * Sits between super.image and image. Each rebuildImage replaces it, and close clears it once
     * no users remain.
     */
    PixelFilter filter = null;
    /**
     * Filtered view of super.image produced through filter. It is flushed before it is replaced or
     * dropped.
     */
    Image image = null;

    /**
     * Field initializers for filter and image run after super(...) returns. So rebuildImage here
     * starts from null fields, whatever the superclass constructor assigned.
     */
    BitFilteredImage(int id, RasterConfig config, int width, int height)
    {
        super(id, config, width, height, (byte) 1);
        rebuildImage();
    }

    @Override
    Image getImage()
    {
        // When the current filter reports bypass, callers get the unfiltered superclass image
        // instead.
        if(filter.bypass)
            return super.getImage();

        return image;
    }

    @Override
    Image paint(XWindow region, int from, int to)
    {
        // Sets the filter range from the window's colormap entries at from and to before the
        // superclass paints. The superclass is then called with a null window and the same from
        // and to.
        updateRegion(region.getColormap(), from, to);
        return super.paint(null, from, to);
    }

    @Override
    void rebuildImage()
    {
        // Flush the old filtered image so its resources are released before a new one replaces it.
        if(image != null)
            image.flush();

        // A fresh filter each time, so a range set earlier through updateRegion does not carry
        // over to the new image.
        this.filter = new PixelFilter();
        // Wraps the producer of super.image, so super.image must already be non-null here.
        FilteredImageSource filtered = new FilteredImageSource(super.image.getSource(), filter);
        image = Toolkit.getDefaultToolkit().createImage(filtered);
    }

    // Expands one bit per pixel, most significant bit first, into one byte per pixel
    static void unpackMsbFirst(BitStream stream, byte[] out, int stride, int x, int y, int width, int bitOffset) throws IOException
    {
        // Each row is written from out[y*stride + x] onward as width bytes, each 0 or 1. Rows
        // consume whole 32-bit words: with a nonzero bitOffset the first word is entered at that
        // bit, then full words follow while more than 32 pixels remain, then one last word with
        // its unused bits skipped. Example: bitOffset 12 and width 40 take 20 pixels from one word
        // and 20 from a second, two words per row.
        String label = Config.label();
        StreamBuffer buffer = stream.buffer;
        int rowOffset = y * stride;
        // Counts words still to consume and drops once per word read, partial lead and tail words
        // included. Rows repeat until it reaches zero, so the row count follows from stream.count.
        int words = stream.count;
        // everything fits into the window: read it at once
        if(words * 4 < stream.window.length)
        {
            // Bulk path: all words*4 bytes land in stream.data in one call, and pos walks them
            // four bytes per word.
            buffer.readBytes(stream.data, 0, words * 4);
            int pos = 0;

            while(words != 0)
            {
                int remaining = width;
                int column = x;
                if(bitOffset != 0)
                {
                    --words;
                    // Splits the offset into a byte of the word and a bit within that byte.
                    // Example: bitOffset 12 gives index 1 and bit 4, so the first pixel is bit 3
                    // of the second byte, counting the top bit as 7.
                    int bit = bitOffset % 8;
                    int index = bitOffset / 8;
                    lead:
                    {
                        if(bit != 0)
                        {
                            // Shifting left by bit brings the first wanted bit to the 128
                            // position. Each later shift brings the next lower bit there.
                            int bits = stream.data[pos + index] << bit;

                            while(bit < 8)
                            {
                                out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                                column++;
                                bits <<= 1;

                                // A row that ends inside the lead word stops here, and the word's
                                // later bits are never read.
                                if(--remaining == 0)
                                    break lead;

                                ++bit;

                                if(label != null)
                                    break;
                            }

                            ++index;
                        }

                        // Whole bytes left in the lead word after the partial one. index stays
                        // below 4, so reading never passes this word.
                        leadBytes:
                        while(index < 4)
                        {
                            int bits = stream.data[pos + index];
                            int j = 0;

                            while(j < 8)
                            {
                                out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                                column++;
                                bits <<= 1;

                                if(--remaining == 0)
                                    break leadBytes;

                                ++j;

                                if(label != null)
                                    break;
                            }

                            ++index;

                            if(label != null)
                                break;
                        }
                    }

                    // pos always advances one full word after the lead, however many of its bits
                    // were used.
                    pos += 4;
                }

                // The test is strictly greater than 32. A remainder of exactly 32 takes its last
                // word through the tail branch below.
                while(remaining > 32)
                {
                    --words;
                    int k = 0;
                    while(k < 4)
                    {
                        int bits = stream.data[pos++];
                        int j = 0;

                        while(j < 8)
                        {
                            // Bit 7 is tested, then everything shifts left. A negative byte is
                            // sign-extended, but the eight tests per byte only ever see its own
                            // eight bits.
                            out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                            ++column;
                            bits <<= 1;
                            ++j;

                            if(label != null)
                                break;
                        }

                        ++k;

                        if(label != null)
                            break;
                    }

                    remaining -= 32;

                    if(label != null)
                        break;
                }

                // Tail word: all four bytes are stepped through so pos lands on the next word, but
                // pixels are written only while remaining is positive. Example: 8 pixels left are
                // written from the first byte, and the other three bytes are skipped.
                if(remaining != 0)
                {
                    --words;
                    int k = 0;
                    while(true)
                    {
                        if(k >= 4)
                            break;

                        int bits = stream.data[pos++];
                        int j = 0;
                        while(true)
                        {
                            if(j >= 8)
                                break;

                            if(remaining > 0)
                            {
                                out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                                ++column;
                                bits <<= 1;
                                --remaining;
                            }

                            ++j;

                            if(label != null)
                                break;
                        }

                        ++k;

                        if(label != null)
                            break;
                    }
                }

                // Next row. stride may exceed width, and bytes between rows are left untouched.
                rowOffset += stride;

                if(label != null)
                    break;
            }

            if(label == null)
                return;
        }

        // read one 32-bit word at a time
        while(words != 0)
        {
            // Word-at-a-time path: each word is read into bytes 0 to 3 of stream.data just before
            // use, so index and k address it directly, without pos.
            int remaining = width;
            int column = x;
            lead:
            {
                if(bitOffset != 0)
                {
                    // The lead word is read only for a nonzero bitOffset. A zero offset starts the
                    // row straight on full words.
                    buffer.readBytes(stream.data, 0, 4);
                    --words;
                    int bit = bitOffset % 8;
                    int index = bitOffset / 8;
                    if(bit != 0)
                    {
                        // Same split and shift as the bulk path, but indexed from the start of the
                        // freshly read word.
                        int bits = stream.data[index] << bit;

                        while(bit < 8)
                        {
                            out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                            ++column;
                            bits <<= 1;

                            if(--remaining == 0)
                                break lead;

                            ++bit;
                            if(label != null)
                                break;
                        }

                        ++index;
                    }

                    leadBytes:
                    while(index < 4)
                    {
                        int bits = stream.data[index];
                        int j = 0;
                        while(j < 8)
                        {
                            out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                            ++column;
                            bits <<= 1;

                            if(--remaining == 0)
                                break leadBytes;

                            ++j;

                            if(label != null)
                                break;
                        }

                        ++index;

                        if(label != null)
                            break;
                    }
                }
            }

            while(remaining > 32)
            {
                // One four-byte read per 32 pixels while more than 32 remain.
                buffer.readBytes(stream.data, 0, 4);
                --words;
                int k = 0;

                while(true)
                {
                    if(k >= 4)
                        break;

                    int bits = stream.data[k];
                    int j = 0;
                    while(true)
                    {
                        if(j >= 8)
                            break;

                        out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                        ++column;
                        bits <<= 1;
                        ++j;

                        if(label != null)
                            break;
                    }

                    ++k;

                    if(label != null)
                        break;
                }

                remaining -= 32;

                if(label != null)
                    break;
            }

            if(remaining != 0)
            {
                // Same tail rule as the bulk path: the whole word is read, but only the pixels
                // still owed are written.
                buffer.readBytes(stream.data, 0, 4);
                --words;
                int k = 0;

                while(true)
                {
                    if(k >= 4)
                        break;

                    int bits = stream.data[k];
                    int j = 0;
                    while(true)
                    {
                        if(j >= 8)
                            break;

                        if(remaining > 0)
                        {
                            out[rowOffset + column] = (byte)((bits & 128) != 0 ? 1 : 0);
                            ++column;
                            bits <<= 1;
                            --remaining;
                        }
                        ++j;

                        if(label != null)
                            break;
                    }

                    ++k;

                    if(label != null)
                        break;
                }
            }

            // Each row starts stride bytes after the previous one, on a new word from the stream.
            rowOffset += stride;

            if(label != null)
                break;
        }
    }

    // Expands one bit per pixel, least significant bit first, into one byte per pixel
    static void unpackLsbFirst(BitStream stream, byte[] out, int stride, int x, int y, int width, int bitOffset) throws IOException
    {
        // Mirrors unpackMsbFirst in row, word and offset handling, but the lowest bit of each byte
        // is the first pixel. Example: byte 0x05 gives pixels 1, 0, 1, 0, 0, 0, 0, 0.
        StreamBuffer buffer = stream.buffer;
        String label = Config.label();
        int rowOffset = y * stride;
        int words = stream.count;
        // everything fits into the window: read it at once
        if(words * 4 < stream.window.length)
        {
            // Bulk path: every byte is read at once, and pos steps through them four per word.
            buffer.readBytes(stream.data, 0, words * 4);
            int pos = 0;

            while(words != 0)
            {
                int remaining = width;
                int column = x;
                if(bitOffset != 0)
                {
                    --words;
                    // Example: bitOffset 12 gives index 1 and bit 4, so the first pixel is bit 4
                    // of the second byte, counting bit 0 as lowest.
                    int bit = bitOffset % 8;
                    int index = bitOffset / 8;
                    lead:
                    {
                        if(bit != 0)
                        {
                            // An unsigned shift by bit drops the bits already passed, so bit 0
                            // holds the first wanted pixel.
                            int bits = stream.data[pos + index] >>> bit;

                            while(bit < 8)
                            {
                                out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                                ++column;
                                bits >>>= 1;

                                if(--remaining == 0)
                                    break lead;

                                ++bit;

                                if(label != null)
                                    break;
                            }

                            ++index;
                        }

                        leadBytes:
                        while(index < 4)
                        {
                            int bits = stream.data[pos + index];
                            int j = 0;

                            while(j < 8)
                            {
                                out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                                ++column;
                                bits >>>= 1;

                                if(--remaining == 0)
                                    break leadBytes;

                                ++j;

                                if(label != null)
                                    break;
                            }

                            ++index;

                            if(label != null)
                                break;
                        }
                    }

                    pos += 4;
                }

                // Strictly greater than 32, as in unpackMsbFirst, so an exact 32-pixel remainder
                // goes through the tail branch.
                while(remaining > 32)
                {
                    --words;
                    int k = 0;
                    while(k < 4)
                    {
                        int bits = stream.data[pos++];
                        int j = 0;

                        while(j < 8)
                        {
                            // Bit 0 is tested, then everything shifts right. Eight shifts per byte
                            // reach only that byte's own bits.
                            out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                            ++column;
                            bits >>>= 1;
                            ++j;

                            if(label != null)
                                break;
                        }

                        ++k;

                        if(label != null)
                            break;
                    }

                    remaining -= 32;

                    if(label != null)
                        break;
                }

                // The tail word is stepped through in full so pos stays word-aligned, and pixels
                // are written only while remaining is positive.
                if(remaining != 0)
                {
                    --words;
                    int k = 0;
                    while(true)
                    {
                        if(k >= 4)
                            break;

                        int bits = stream.data[pos++];
                        int j = 0;
                        while(true)
                        {
                            if(j >= 8)
                                break;

                            if(remaining > 0)
                            {
                                out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                                ++column;
                                bits >>>= 1;
                                --remaining;
                            }
                            ++j;

                            if(label != null)
                                break;
                        }

                        ++k;

                        if(label != null)
                            break;
                    }
                }

                rowOffset += stride;

                if(label != null)
                    break;
            }

            if(label == null)
                return;
        }

        // read one 32-bit word at a time
        while(words != 0)
        {
            // Word-at-a-time path: each word is read into bytes 0 to 3 of stream.data just before
            // its bits are used.
            int remaining = width;
            int column = x;
            lead:
            {
                if(bitOffset != 0)
                {
                    buffer.readBytes(stream.data, 0, 4);
                    --words;
                    int bit = bitOffset % 8;
                    int index = bitOffset / 8;
                    if(bit != 0)
                    {
                        int bits = stream.data[index] >>> bit;

                        while(bit < 8)
                        {
                            out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                            ++column;
                            bits >>>= 1;

                            if(--remaining == 0)
                                break lead;

                            ++bit;

                            if(label != null)
                                break;
                        }

                        ++index;
                    }

                    leadBytes:
                    while(index < 4)
                    {
                        int bits = stream.data[index];
                        int j = 0;

                        while(j < 8)
                        {
                            out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                            ++column;
                            bits >>>= 1;

                            if(--remaining == 0)
                                break leadBytes;

                            ++j;

                            if(label != null)
                                break;
                        }

                        ++index;

                        if(label != null)
                            break;
                    }
                }
            }

            while(remaining > 32)
            {
                // One four-byte read per 32 pixels while more than 32 remain.
                buffer.readBytes(stream.data, 0, 4);
                --words;
                int k = 0;

                while(k < 4)
                {
                    int bits = stream.data[k];
                    int j = 0;
                    while(j < 8)
                    {
                        out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                        ++column;
                        bits >>>= 1;
                        ++j;

                        if(label != null)
                            break;
                    }

                    ++k;

                    if(label != null)
                        break;
                }

                remaining -= 32;

                if(label != null)
                    break;
            }

            if(remaining != 0)
            {
                // The whole final word is read even when only a few of its bits become pixels.
                buffer.readBytes(stream.data, 0, 4);
                --words;
                int k = 0;

                while(true)
                {
                    if(k >= 4)
                        break;

                    int bits = stream.data[k];
                    int j = 0;
                    while(true)
                    {
                        if(j >= 8)
                            break;

                        if(remaining > 0)
                        {
                            out[rowOffset + column] = (byte)((bits & 1) != 0 ? 1 : 0);
                            ++column;
                            bits >>>= 1;
                            --remaining;
                        }

                        ++j;

                        if(label != null)
                            break;
                    }

                    ++k;

                    if(label != null)
                        break;
                }
            }

            rowOffset += stride;

            if(label != null)
                break;
        }
    }

    @Override
    void close() throws IOException
    {
        // While other users remain, only the superclass close runs, and the filter and filtered
        // image stay in place.
        try
        {
            if(users > 0)
            {
                super.close();
                return;
            }
        }
        catch(IOException e)
        {
            throw e;
        }

        try
        {
            // With no users left, the superclass is closed first. If it throws, filter and image
            // are kept as they were.
            super.close();
            filter = null;
            if(image != null)
            {
                image.flush();
                image = null;
            }
        }
        catch(IOException e)
        {
            throw e;
        }
    }

    void updateRegion(Colormap table, int from, int to)
    {
        // Sets the filter range to the colors at indices from and to of table. Does nothing before
        // super.image exists or after close has cleared filter.
        if(super.image == null)
            return;
        if(filter != null)
            filter.setRange(table.getColor(from), table.getColor(to));
    }

    @Override
    void updateFrom(Pixmap other, GraphicsContext frame, int srcX, int srcY, int dstX, int dstY, int width, int height)
    {
        // Only when the source's layerMode is not 1, the range comes from the source's config,
        // with the frame's foreground and background used as the two indices. The superclass copy
        // runs either way.
        if(other.layerMode != 1)
        {
            Colormap table = other.config;
            int offsetX = frame.foreground;
            int offsetY = frame.background;
            updateRegion(table, offsetX, offsetY);
        }

        super.updateFrom(other, frame, srcX, srcY, dstX, dstY, width, height);
    }

    @Override
    void createSource()
    {
        // Uses the binary color model over pixelBytes at one byte per pixel and a scanline of
        // width. setAnimated(true) lets later newPixels calls on memSource push changes to images
        // built from it.
        memSource = new MemoryImageSource(width, height, Colormap.binaryModel, pixelBytes, 0, width);
        memSource.setAnimated(true);
    }

}
