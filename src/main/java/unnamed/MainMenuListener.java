package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * The items of the main window's menu.
 */
class MainMenuListener implements ActionListener {

	final MainWindow owner;

	MainMenuListener(MainWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JFileChooser chooser = new JFileChooser();
		switch (e.getActionCommand()) {
		case MainWindow.EXPORT:
			if (chooser.showSaveDialog(owner) == JFileChooser.APPROVE_OPTION) {
				try {
					ComponentFactory.writeFile(AppContext.getInstance().getFileManager().buildIndex().serialize(),
							chooser.getSelectedFile().getAbsolutePath());
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(owner, "Export failed: " + ex);
				}
			}
			break;
		case MainWindow.IMPORT:
			if (chooser.showOpenDialog(owner) == JFileChooser.APPROVE_OPTION) {
				try {
					AppContext.getInstance().getFileManager().loadState(
							JsonObject.parse(ComponentFactory.readFile(chooser.getSelectedFile().getAbsolutePath())));
				} catch (Exception ex) {
					JOptionPane.showMessageDialog(owner, "Import failed: " + ex);
				}
			}
			break;
		case MainWindow.OPTIONS:
			OptionsWindow.showOptions();
			break;
		case MainWindow.START_PROXY:
			try {
				owner.proxy.start();
				owner.proxyStatus.onMessage("Local proxy on 127.0.0.1:" + owner.proxy.server.getLocalPort());
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(owner, "Local proxy not started: " + ex);
			}
			break;
		case MainWindow.STOP_PROXY:
			try {
				owner.proxy.stop();
				owner.proxyStatus.onMessage("Local proxy stopped");
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(owner, "Local proxy not stopped: " + ex);
			}
			break;
		case MainWindow.EXIT:
			owner.dispose();
			System.exit(0);
			break;
		default:
			break;
		}
	}
}
