package unnamed;

/**
 * Where the program keeps its files, under {@code ~/.unnamed}.
 */
public class Paths {

	public static String home = System.getProperty("user.home") + "/.unnamed";

	public static String settingsFile = home + "/settings.json";

	public static String dataDir = home + "/sessions";

	public static String defaultFolder = dataDir;

	public static String downloadDir = home + "/downloads";
}
