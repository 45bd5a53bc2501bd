package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Chooses local files and folders.
 */
public class ChooseDialog extends JDialog implements ActionListener {

	final JFileChooser chooser = new JFileChooser();

	int result = FileChooserDialog.CANCEL;

	public ChooseDialog(JFrame owner, String title) {
		super(owner, title, true);
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		chooser.setMultiSelectionEnabled(true);
		chooser.addActionListener(this);
		add(chooser);
		pack();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand())) {
			result = FileChooserDialog.APPROVE;
		}
		setVisible(false);
	}

	public int getResult() {
		return result;
	}

	/**
	 * The local folder the chosen items are in.
	 */
	public String getTargetPath() {
		return chooser.getSelectedFiles()[0].getParent();
	}

	public ArrayList<Object> getSelectedItems() {
		ArrayList<Object> items = new ArrayList<Object>();
		for (File file : chooser.getSelectedFiles()) {
			items.add(file.isDirectory() ? new FolderNode(file.getName(), file.getAbsolutePath())
					: new FileNode(file.getName(), file.getAbsolutePath()));
		}
		return items;
	}
}
