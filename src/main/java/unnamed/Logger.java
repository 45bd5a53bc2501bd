package unnamed;

/**
 * The program's log: one line a message on standard error.
 */
public class Logger {

	public static void log(Object message) {
		System.err.println(message);
	}

	public static void print(String message) {
		log(message);
	}

	public static void debug(String message) {
		log(message);
	}
}
