package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Desktop;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.border.Border;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

/**
 * Shared helpers of the views: widgets, files and paths.
 */
public class ComponentFactory {

	public static Icon folderIcon = UIManager.getIcon("FileView.directoryIcon");

	public static String readFile(String path) throws IOException {
		return FileUtils.readFileToString(new File(path), StandardCharsets.UTF_8);
	}

	public static void writeFile(String text, String path) throws IOException {
		File file = new File(path);
		FileUtils.writeStringToFile(file, text, StandardCharsets.UTF_8);
		// session records and exports hold passwords: only the owner reads them
		file.setReadable(false, false);
		file.setReadable(true, true);
	}

	static float scale = 1;

	/**
	 * The display scale that the buffered views paint at.
	 */
	public static void setScale(float value) {
		scale = value;
	}

	public static BufferedImage createTranslucentImage(int width, int height) {
		return new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_ARGB);
	}

	public static BufferedImage createOpaqueImage(int width, int height) {
		return new BufferedImage(Math.max(width, 1), Math.max(height, 1), BufferedImage.TYPE_INT_RGB);
	}

	/**
	 * Repaints every window, so that the views show the changed settings.
	 */
	public static void refresh() {
		for (Window window : Window.getWindows()) {
			window.repaint();
		}
	}

	public static String getFileName(String path) {
		return path.substring(path.lastIndexOf('/', path.length() - 2) + 1);
	}

	/**
	 * The folder holding a remote path: {@code /etc/ssh/} gives {@code /etc},
	 * {@code /etc/} gives {@code /}.
	 */
	public static String getParentPath(String path) {
		String trimmed = path.endsWith("/") && path.length() > 1 ? path.substring(0, path.length() - 1) : path;
		int slash = trimmed.lastIndexOf('/');
		return slash > 0 ? trimmed.substring(0, slash) : "/";
	}

	/**
	 * What to put between a folder path and a name in it.
	 */
	public static String getSeparator(String path) {
		return path.endsWith("/") ? "" : "/";
	}

	public static String localize(String text) {
		return text;
	}

	public static String toolTip(String text) {
		return text;
	}

	public static HintLabel createLabel(String text) {
		return new HintLabel(text);
	}

	public static Anchor createAnchor(String text) {
		return new Anchor(text);
	}

	public static ActionButton createButton(String text) {
		return new ActionButton(text);
	}

	public static Border createBorder(int vertical, int horizontal) {
		return BorderFactory.createEmptyBorder(vertical, horizontal, vertical, horizontal);
	}

	public static SuggestionScrollPane createScrollPane(Component view) {
		return new SuggestionScrollPane(view);
	}

	public static PromptTextField createPathField(String prompt) {
		PromptTextField field = new PromptTextField();
		field.setInputPrompt(prompt);
		return field;
	}

	public static void applyBackground(Color color) {
		UIManager.put("SplitPane.background", color);
	}

	public static File[] listFiles(String path) {
		return new File(path).listFiles();
	}

	public static File toFile(Object node) {
		return node instanceof FolderNode ? ((FolderNode) node).getFile() : ((FileNode) node).getFile();
	}

	public static String getBaseName(String name) {
		return FilenameUtils.getBaseName(name);
	}

	public static String getExtension(String name) {
		return FilenameUtils.getExtension(name);
	}

	/**
	 * A remote path without empty or "." parts, with ".." resolved; a
	 * trailing slash is kept only when asked for.
	 */
	public static String normalize(String path, boolean keepSlash) {
		String normalized = FilenameUtils.normalizeNoEndSeparator(path, true);
		if (normalized == null || normalized.isEmpty()) {
			normalized = "/";
		}
		if (keepSlash && path.endsWith("/") && !normalized.endsWith("/")) {
			normalized += "/";
		}
		return normalized;
	}

	public static String normalizePath(String path) {
		return normalize(path, false);
	}

	/**
	 * Asks for the editor program and keeps it in the settings.
	 */
	public static void promptForEditor(Component parent) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Choose the editor program");
		if (chooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
			AppContext.getInstance().getSettings().setEditorPath(chooser.getSelectedFile().getAbsolutePath());
			AppContext.getInstance().save();
		}
	}

	/**
	 * Opens a local file in the configured editor, else in the desktop's.
	 */
	public static void openFile(File file) {
		String editor = AppContext.getInstance().getSettings().getEditorPath();
		try {
			if (editor != null && new File(editor).exists()) {
				new ProcessBuilder(editor, file.getAbsolutePath()).start();
			} else if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
				Desktop.getDesktop().open(file);
			} else {
				new ProcessBuilder("xdg-open", file.getAbsolutePath()).start();
			}
		} catch (Exception e) {
			Logger.log("cannot open " + file + ": " + e);
		}
	}

	public static Icon iconFor(PathArgument argument) {
		return argument.isDirectory() ? folderIcon : UIManager.getIcon("FileView.fileIcon");
	}

	/**
	 * A word as a command line holds it: a backslash before each space, bar,
	 * backslash and quote.
	 */
	public static String escape(String text) {
		return text.replaceAll("([ |\\\\\"'])", "\\\\$1");
	}

	/**
	 * Text that the remote shell reads as it is inside "...": a backslash
	 * before each quote, dollar, backquote and backslash.
	 */
	public static String inDoubleQuotes(String text) {
		return text.replaceAll("([\"$`\\\\])", "\\\\$1");
	}

	/**
	 * Text that the remote shell reads as it is inside '...': each quote
	 * closes, escapes and opens them again.
	 */
	public static String inSingleQuotes(String text) {
		return text.replace("'", "'\\''");
	}

	public static String unescape(String text) {
		return text.replaceAll("\\\\(.)", "$1");
	}

	/**
	 * The absolute folder a typed folder part names: "~" is the home folder,
	 * a relative part is joined to the working folder. It ends with "/".
	 */
	public static String resolve(String cwd, String prefix, boolean keepSlash, String home) {
		String path = prefix;
		if (path.equals("~") || path.startsWith("~/")) {
			path = home + "/" + path.substring(1);
		} else if (!path.startsWith("/")) {
			path = cwd + "/" + path;
		}
		path = normalize(path, keepSlash);
		return path.endsWith("/") ? path : path + "/";
	}
}
