package unnamed;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the steps of a packed upload.
 */
public class ImportDialog extends JDialog {

	final BrowserPanel panel;

	final JTextArea output = new JTextArea();

	public ImportDialog(Window owner, BrowserPanel panel) {
		super(owner, "Uploading");
		this.panel = panel;
		output.setEditable(false);
		add(new JScrollPane(output), BorderLayout.CENTER);
		setSize(560, 300);
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	public void append(String line) {
		output.append(line + "\n");
	}
}
