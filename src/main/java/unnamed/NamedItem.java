package unnamed;

/**
 * Something with a name.
 */
public interface NamedItem {

	String getName();
}
