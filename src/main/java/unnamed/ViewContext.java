package unnamed;

/**
 * What a view label belongs to.
 */
public class ViewContext {
}
