package unnamed;

/**
 * How wide the selection shade of a list is, when its UI does not say.
 */
public class ListDefaults {

	public static int selectionShadeWidth = 1;
}
