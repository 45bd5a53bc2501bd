package unnamed;

/**
 * Something the program tells its listeners.
 */
public class Event {
}
