/*
 * A one-bit raster that can be resized, built on BitFilteredImage. Its own width and height record
 * the allocated capacity of pixelBytes, while the superclass fields of the same names hold the
 * size last requested. setSize grows the buffer when either dimension exceeds capacity, halves it
 * only when the request is under half in both dimensions, and otherwise records the new size
 * alone. Palette changes are ignored.
 */
package unnamed;

import java.awt.image.MemoryImageSource;

class ByteRasterImage
    extends BitFilteredImage
    implements Resizable
{
    /**
     * Capacity of pixelBytes, shadowing the superclass width and height.
     */
    int width = 0;
    int height = 0;

    ByteRasterImage(int id, RasterConfig config, int width, int height)
    {
        super(id, config, width, height);
        getPixelBuffer();
        this.width = width;
        this.height = height;
    }

    @Override
    public void setPalette(Colormap table)
    {
    }

    @Override
    public void setSize(int newWidth, int newHeight)
    {
        String label = Config.label();
        if(newWidth <= width && newHeight <= height)
        {
            // The buffer is kept unless the request is below half capacity in both dimensions.
            // Example: on 100x80, a 60x30 request keeps it since 120 >= 100, while 40x30 halves it
            // to 50x40.
            if(2 * newWidth >= width || 2 * newHeight >= height)
            {
                super.width = newWidth;
                super.height = newHeight;
                return;
            }

            // shrink the buffer to half its size
            width /= 2;
            height /= 2;
            pixelBytes = new byte[width * height];
            memSource = new MemoryImageSource(width, height, Colormap.binaryModel, pixelBytes, 0, width);
            memSource.setAnimated(true);

            if(label == null)
            {
                super.width = newWidth;
                super.height = newHeight;

                return;
            }

            if(width < newWidth)
                width = newWidth;

            if(height < newHeight)
                height = newHeight;

            pixelBytes = new byte[width * height];
            memSource = new MemoryImageSource(width, height, Colormap.binaryModel, pixelBytes, 0, width);
            memSource.setAnimated(true);
        }
        else
        {
            // Growth takes the larger value per dimension: 120x50 on 100x80 gives a 120x80 buffer.
            // The new array starts empty, with no pixels copied over.
            if(width < newWidth)
                width = newWidth;

            if(height < newHeight)
                height = newHeight;

            pixelBytes = new byte[width * height];
            memSource = new MemoryImageSource(width, height, Colormap.binaryModel, pixelBytes, 0, width);
            memSource.setAnimated(true);
        }

        super.width = newWidth;
        super.height = newHeight;
    }

    @Override
    public int getWidth()
    {
        // Returns capacity, which can exceed the size last passed to setSize.
        return width;
    }

    @Override
    public int getHeight()
    {
        return height;
    }
}
