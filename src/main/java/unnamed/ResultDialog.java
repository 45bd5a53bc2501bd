package unnamed;

import java.awt.Window;

import javax.swing.JDialog;

/**
 * A dialog with a result; closing it gives -1.
 */
public class ResultDialog extends JDialog {

	int result;

	public ResultDialog(Window owner) {
		super(owner);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new CancelOnCloseListener(this));
	}
}
