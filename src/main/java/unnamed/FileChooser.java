package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files chosen, which a drop can set.
 */
public class FileChooser {

	final ArrayList<File> selectedFiles = new ArrayList<File>();

	boolean dropEnabled = true;

	public static boolean isDropEnabledFor(FileChooser chooser) {
		return chooser.dropEnabled;
	}

	public void setSelectedFiles(List<File> files) {
		selectedFiles.clear();
		selectedFiles.addAll(files);
	}

	public List<File> getSelectedFiles() {
		return selectedFiles;
	}
}
