package unnamed;

import javax.swing.JFileChooser;

/**
 * The answers of a file chooser dialog.
 */
public class FileChooserDialog {

	public static final int APPROVE = JFileChooser.APPROVE_OPTION;

	public static final int CANCEL = JFileChooser.CANCEL_OPTION;
}
