package unnamed;

/**
 * What an action listener acts for.
 */
public class ActionOwner {
}
