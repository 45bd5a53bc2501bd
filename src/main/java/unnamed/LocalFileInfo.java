package unnamed;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileSystemView;

/**
 * The system's icons and names of local files.
 */
public class LocalFileInfo {

	public static ImageIcon getFileIcon(File file, boolean large) {
		Icon icon = FileSystemView.getFileSystemView().getSystemIcon(file);
		return icon instanceof ImageIcon ? (ImageIcon) icon : null;
	}

	public static String getDisplayFileName(File file) {
		return FileSystemView.getFileSystemView().getSystemDisplayName(file);
	}

	public static FileDescription getFileDescription(File file, String fallback) {
		String description = FileSystemView.getFileSystemView().getSystemTypeDescription(file);
		return new FileDescription(description != null ? description : fallback != null ? fallback : file.getPath());
	}

	public static ImageIcon getFileIcon(File file) {
		return getFileIcon(file, false);
	}

	/**
	 * A name cut to a length, with an ellipsis.
	 */
	public static String getShortFileName(String name, int max) {
		return name.length() <= max ? name : name.substring(0, Math.max(0, max - 1)) + "\u2026";
	}
}
