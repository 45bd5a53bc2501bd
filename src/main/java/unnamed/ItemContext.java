package unnamed;

/**
 * What an item label belongs to.
 */
public class ItemContext {
}
