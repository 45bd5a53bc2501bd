package unnamed;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Opens the selected folder's directory in the desktop's file manager.
 */
class ShowFileListener implements ActionListener {

	final FileBrowserPanel panel;

	ShowFileListener(FileBrowserPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		File item = panel.getBrowseView().getSearchTree().getSelectedItem();
		File dir = item == null ? new File(Paths.dataDir) : item.isDirectory() ? item : item.getParentFile();
		try {
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.OPEN)) {
				Desktop.getDesktop().open(dir);
			} else {
				new ProcessBuilder("xdg-open", dir.getAbsolutePath()).start();
			}
		} catch (Exception ex) {
			Logger.log("cannot show " + dir + ": " + ex);
		}
	}
}
