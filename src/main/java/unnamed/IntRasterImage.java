/*
 * Holds a 16-bit-depth raster that can be resized, built on BufferedSprite, with two arrays sized
 * from its capacity. pixelBytes has two bytes per pixel, and the int array pixels backs a
 * MemoryImageSource with the default RGB model. Capacity is kept in its own width and height, and
 * the requested size in the superclass fields. setSize follows the byte rasters' grow and halve
 * rule and rebuilds both arrays together.
 */
package unnamed;

import java.awt.image.MemoryImageSource;

class IntRasterImage
    extends BufferedSprite
    implements Resizable
{
    int width = 0;
    int height = 0;

    IntRasterImage(int id, RasterConfig config, int width, int height)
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
        // Same rule as the byte rasters: the buffers are halved only when the request is under
        // half capacity in both dimensions.
        if(newWidth <= this.width && newHeight <= this.height)
        {
            if(2 * newWidth >= this.width || 2 * newHeight >= this.height)
            {
                super.width = newWidth;
                super.height = newHeight;
                return;
            }

            // shrink the buffers to half their size
            this.width /= 2;
            this.height /= 2;
            // Both arrays are rebuilt at the halved capacity, so pixelBytes stays twice the length
            // of pixels.
            pixelBytes = new byte[this.width * this.height * 2];
            pixels = new int[this.width * this.height];
            // Without a ColorModel argument, MemoryImageSource treats each int in pixels as a
            // default RGB value.
            memSource = new MemoryImageSource(this.width, this.height, pixels, 0, this.width);
            memSource.setAnimated(true);

            if(label == null)
            {
                super.width = newWidth;
                super.height = newHeight;
                return;
            }

            if(this.width < newWidth)
                this.width = newWidth;

            if(height < newHeight)
                height = newHeight;

            pixelBytes = new byte[this.width * this.height * 2];
            pixels = new int[this.width * this.height];
            memSource = new MemoryImageSource(this.width, height, pixels, 0, this.width);
            memSource.setAnimated(true);
        }
        else
        {
            // Growth takes the larger value per dimension, then both arrays and the source are
            // rebuilt at that capacity.
            if(width < newWidth)
                width = newWidth;

            if(height < newHeight)
                height = newHeight;

            pixelBytes = new byte[width * height * 2];
            pixels = new int[width * height];
            memSource = new MemoryImageSource(width, height, pixels, 0, width);
            memSource.setAnimated(true);
        }

        super.width = newWidth;
        super.height = newHeight;
    }

    @Override
    public int getWidth()
    {
        return width;
    }

    @Override
    public int getHeight()
    {
        return height;
    }

    @Override
    int getRowBytes()
    {
        // Two bytes per pixel across the full capacity width, matching pixelBytes. Example:
        // capacity width 50 gives 100.
        return width * 2;
    }
}
