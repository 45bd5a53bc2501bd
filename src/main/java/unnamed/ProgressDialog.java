package unnamed;

import java.awt.BorderLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

/**
 * Shows what a long remote operation is doing.
 */
public class ProgressDialog extends JDialog {

	final JLabel message = new JLabel(" ");

	final JLabel status = new JLabel(" ");

	public ProgressDialog(Window owner) {
		super(owner, "Working");
		message.setBorder(BorderFactory.createEmptyBorder(8, 8, 4, 8));
		add(message, BorderLayout.NORTH);
		JProgressBar bar = new JProgressBar();
		bar.setIndeterminate(true);
		add(bar, BorderLayout.CENTER);
		add(status, BorderLayout.SOUTH);
		setSize(420, 110);
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	public void setMessage(String text) {
		message.setText(text);
	}

	public void setStatus(String text) {
		status.setText(text);
	}
}
