package unnamed;

/**
 * Stands in for the missing X11 server core: the screens.
 */
class Screens extends Screen {

	static Screen[] layers = new Screen[1];
}
