package unnamed;

/**
 * Stands in for the missing X11 server core: the screens.
 */
class GameContext extends VRConfig {

	static VRConfig[] layers = new VRConfig[1];
}
