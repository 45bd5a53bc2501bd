package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageObserver;

/**
   A FilteredImage is a Drawable Image.<br>
   <p>
*/
class FilteredImage {

    //---------------------------------- INSTANCE VARIABLES ------------------
    //
    // image is the base Image which is tinted and drawn to the screen.
    Image image;
    //
    // filteredImage is the "tinted" image that is actually drawn by draw().  When any
    // previously relevant states change this must be null so that it will be recreated during the
    // next draw().
    Image filteredImage = null;
    //
    // filter is the TintFilter used to create filteredImage.
    TintFilter filter = null;
    //
    // tint and calpha retain the tint Color and alpha currently in use.  calpha is set by
    // the constructor, tint during the first setTint().
    Color tint = null;
    int calpha;
    //
    // srcX, srcY, srcWidth, and srcHeight retain the most recently used srcRect
    // parameters.  
    int srcX, srcY, srcWidth, srcHeight;

    //---------------------------------- INITIALIZATION ----------------------

    /**
       Constructs the FilteredImage with given base image and alpha int.<br>
       <p>
       @param image The base Image to be tinted.  May not be null.
       @param calpha The alpha value passed to the tint filter.
    */
    FilteredImage (Image image, int calpha){
	// The filter starts with calpha only. The tint is supplied later by setTint.
	this.image = image;
	this.calpha = calpha;
	filter = new TintFilter (calpha);
    } 

    //      ---------------------------------- METHODS ----------------------------
    /**
       Sets the base image that is tinted by the filter.  Invalidates the filteredImage instance<br>
       variable.<br>
       <p>       
       @param image The base Image to be tinted.  May not be null.
    */
    void setImage (Image image){
	this.image = image;
	// Flush the old filtered image before dropping the reference. invalidate does nothing once the
	// field is null.
	invalidate ();
	filteredImage = null;
    }

    /**
       Stores the source rectangle.  A change invalidates the filteredImage instance variable.<br>
       <p>
       @param srcX The x component of the source rectangle's upper left corner.
       @param srcY The y component of the source rectangle's upper left corner.
       @param srcWidth The source image width.
       @param srcHeight the source image height.
    */

    void setBounds (int srcX, int srcY, int srcWidth, int srcHeight){
	// Identical bounds return early so the cached filtered image is kept.
	if (srcX == this.srcX && srcY == this.srcY && srcWidth == this.srcWidth && srcHeight == this.srcHeight)
	    return;   // no changes.
	this.srcX = srcX;
	this.srcY = srcY;
	this.srcWidth = srcWidth;
	this.srcHeight = srcHeight;
	invalidate ();
	filteredImage = null;   // ensure re-calculation.
    }	

    /**
       Defines the tint color and alpha.
    */
    void setTint (Color tint, int alpha){
	// The first call always applies because tint starts as null. Passing a null tint after a
	// non-null one also applies, since equals(null) is false.
	if (this.tint != null && this.tint.equals (tint) && this.calpha == alpha)       // no change
	    return;
	this.tint = tint;
	this.calpha = alpha;
	// The filter is updated before the cache is cleared, so the next getFilteredImage uses the new
	// tint and alpha.
	filter.setTint (tint, alpha);
	invalidate ();
	filteredImage = null;   //ensure re-calculation.
    }

    /**
       Flushes the filteredImage created by this FilteredImage, if there is one.<br>
       <p>

    */

    synchronized void invalidate (){    // flush resources.
	if (filteredImage != null)
	    filteredImage.flush ();
    }

    /**
     * The filtered image is built lazily and reused until a setter, dispose or finalize clears it.
     * A base image must be set at this point.
     */
    Image getFilteredImage (){
	if (filteredImage == null){
	    if (filter == null)
		filter = new TintFilter (calpha);
	    filteredImage = Toolkit.getDefaultToolkit ().createImage (new FilteredImageSource (image.getSource (), filter));
	}
	return filteredImage;
    }

    void dispose (){
	// dispose and finalize share the same cleanup, leaving image and filteredImage null.
	finalize ();
    }

    /**
     * Synchronized with invalidate, so a flush cannot run while an image is being drawn.
     */
    synchronized void draw (Graphics g, int x, int y, ImageObserver observer){
	g.getClipBounds ();
	g.drawImage (getFilteredImage (), x, y, observer);
    }

    @Override
    public void finalize (){
	// drop the base image and release the filtered image.
	image = null;
	invalidate ();
	filteredImage = null;
    }
}
