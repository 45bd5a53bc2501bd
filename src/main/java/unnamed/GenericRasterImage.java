/*
 * Holds a one-byte-per-pixel raster that can be resized and maps its pixels through the colors of
 * its config; create also uses this class for any depth other than 1 or 16. Its own width and
 * height record buffer capacity, and the superclass fields hold the size last requested. Whenever
 * capacity changes, setSize builds a new pixelBytes array and a new animated MemoryImageSource,
 * using the same grow and halve rule as ByteRasterImage.
 */
package unnamed;

import java.awt.image.MemoryImageSource;

class GenericRasterImage
    extends Pixmap
    implements Resizable
{
    int width = 0;
    int height = 0;

    GenericRasterImage(int id, RasterConfig config, int width, int height, byte depth)
    {
        super(id, config, width, height, depth);
        getPixelBuffer();
        this.width = width;
        this.height = height;
    }

    @Override
    public void setPalette(Colormap table)
    {
        // Replaces config. Only sources that setSize builds afterward pick up its colors.
        config = table;
    }

    /**
     * Depth 1 yields ByteRasterImage, depth 16 yields IntRasterImage, and any other depth yields
     * this class. Each result is registered through Resource.add before it is returned.
     */
    static Pixmap create(int id, RasterConfig config, int width, int height, byte depth)
    {
        Pixmap image;
        if(depth == 1)
        {
            image = new ByteRasterImage(id, config, width, height);
        }
        else if(depth == 16)
        {
            image = new IntRasterImage(id, config, width, height);
        }
        else
        {
            image = new GenericRasterImage(id, config, width, height, depth);
        }

        Resource.add(image);
        return image;
    }

    @Override
    public void setSize(int newWidth, int newHeight)
    {
        String label = Config.label();
        if(newWidth <= width && newHeight <= height)
        {
            // Kept unless below half capacity in both dimensions. Example: on 64x64, a 20x40
            // request keeps the buffer since 80 >= 64.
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
            // The new source reads the fresh buffer with the current config's colors, and its
            // scanline equals capacity width.
            memSource = new MemoryImageSource(width, height, config.colors, pixelBytes, 0, width);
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
            memSource = new MemoryImageSource(width, height, config.colors, pixelBytes, 0, width);
            memSource.setAnimated(true);
        }
        else
        {
            // Each dimension grows to at least the request, and the new buffer is not filled from
            // the old one.
            if(width < newWidth)
                width = newWidth;

            if(height < newHeight)
                height = newHeight;

            pixelBytes = new byte[width * height];
            memSource = new MemoryImageSource(width, height, config.colors, pixelBytes, 0, width);
            memSource.setAnimated(true);
        }

        super.width = newWidth;
        super.height = newHeight;
    }

    @Override
    public int getWidth()
    {
        // Returns capacity, not the size last requested.
        return width;
    }

    @Override
    public int getHeight()
    {
        return height;
    }
}
