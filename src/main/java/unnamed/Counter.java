package unnamed;

/**
 * Counts the editor's section changes, from one.
 */
public class Counter {

	static int count;

	public static synchronized int next() {
		return ++count;
	}
}
