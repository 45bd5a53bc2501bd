package unnamed;

/**
 * Control-flow guard of the dashed-edge composite: a plain constant that
 * keeps it on its normal path.
 */
public class CompositeState {

	public static boolean isActive() {
		return true;
	}

	public static void setActive(boolean active) {
	}
}
