package unnamed;

/**
 * Stand-in for the program's registration (licence) check, which is not in
 * the code: this copy is not registered, so there is never a key.
 */
public class Registration {

	public static String getKey() {
		return null;
	}
}
