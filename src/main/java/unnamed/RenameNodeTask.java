package unnamed;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Renames a remote file or folder, then shows its folder again.
 */
class RenameNodeTask implements Runnable {

	final BrowserPanel panel;

	final String source;

	final String target;

	RenameNodeTask(BrowserPanel panel, String source, String target) {
		this.panel = panel;
		this.source = source;
		this.target = target;
	}

	@Override
	public void run() {
		try {
			panel.getConnection().moveFile(source, target);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(panel), e.getMessage());
		}
		panel.navigate(ComponentFactory.getParentPath(target), false, false);
	}
}
