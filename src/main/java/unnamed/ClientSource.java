package unnamed;

/**
 * What a tab's view is connected to.
 */
public class ClientSource {
}
