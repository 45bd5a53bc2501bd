package unnamed;

/**
 * Where remote files are edited locally.
 */
public class AppPaths {

	public static String editDirectory = Paths.home + "/edit";
}
