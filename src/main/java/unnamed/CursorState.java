package unnamed;

/**
 * Where a dragged tab is.
 */
public class CursorState {

	public static final int IN_OWN_WINDOW = 0;

	public static final int OVER_BAR_IN_OWN_WINDOW = 1;

	public static final int IN_MAIN_WINDOW = 2;

	public static final int OVER_BAR_IN_MAIN_WINDOW = 3;

	public static final int OUTSIDE = 4;
}
