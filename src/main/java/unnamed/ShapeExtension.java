package unnamed;

/**
 * Stands in for the missing X11 server core: the SHAPE extension's resource types of its event-selection lists.
 */
class ShapeExtension extends ExtensionEvents {

	static final int headType = 0x20000010;

	static final int nodeType = 0x20000011;
}
