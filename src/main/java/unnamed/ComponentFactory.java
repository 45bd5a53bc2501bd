package unnamed;

import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * Shared helpers of the views: widgets, files and paths.
 */
public class ComponentFactory {

	public static String readFile(String path) throws IOException {
		return FileUtils.readFileToString(new File(path), StandardCharsets.UTF_8);
	}

	public static void writeFile(String text, String path) throws IOException {
		FileUtils.writeStringToFile(new File(path), text, StandardCharsets.UTF_8);
	}

	public static String baseName(String name) {
		return FilenameUtils.getBaseName(name);
	}

	/**
	 * Repaints every window, so that the views show the changed settings.
	 */
	public static void refresh() {
		for (Window window : Window.getWindows()) {
			window.repaint();
		}
	}
}
