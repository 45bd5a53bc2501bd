package unnamed;

/**
 * Stands in for the missing X11 server core: the extensions' events; none is registered, so their packets stay as
 * they are.
 */
class ExtensionEvents {

	static void swapBytes(int type, PacketWriter writer) {
	}
}
