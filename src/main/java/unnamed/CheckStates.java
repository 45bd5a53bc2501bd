package unnamed;

/**
 * The states of a three-state check box.
 */
public class CheckStates {

	public static final int unchecked = 0;

	public static final int checked = 1;

	public static final int mixed = 2;
}
