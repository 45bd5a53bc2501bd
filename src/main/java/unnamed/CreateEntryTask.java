package unnamed;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Makes a new folder or an empty file in a remote folder.
 */
class CreateEntryTask implements Runnable {

	final BrowserPanel panel;

	final String folder;

	final String name;

	final boolean file;

	CreateEntryTask(BrowserPanel panel, String folder, String name, boolean file) {
		this.panel = panel;
		this.folder = folder;
		this.name = name;
		this.file = file;
	}

	@Override
	public void run() {
		try {
			if (file) {
				panel.createFileEntry(folder, name);
			} else {
				panel.selectEntry(panel, folder, name, false, true);
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(panel), e.getMessage());
		}
	}
}
