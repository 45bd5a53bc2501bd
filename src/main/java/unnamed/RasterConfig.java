package unnamed;

/**
 * Stands in for the missing X11 server core: a drawable, as far as it gives its colormap.
 */
interface RasterConfig {

	Colormap getColormap();
}
