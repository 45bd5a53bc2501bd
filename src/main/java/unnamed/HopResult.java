package unnamed;

/**
 * The kind of value a compact table draws with its text renderer.
 */
public class HopResult {
}
