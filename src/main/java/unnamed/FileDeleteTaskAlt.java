/*
 * Deletes one file node, first through the connection pool taken from the panel's tree and then
 * from the tree itself, and reports any failure in a dialog. Because the pool removal runs first,
 * a failure there leaves the tree entry in place; the dialog shows the decoded prefix followed by
 * the exception's string form over the panel's window.
 */
package unnamed;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class FileDeleteTaskAlt implements Runnable {
	final FileNode node;
	final BrowserPanel frame;
	private static final String errorPrefix;

	static {
		// the message text is stored XOR-encoded and decoded once when the class loads
		char[] chars = "\u001f\tw\u007fv4e=\rrvg5\u007f{".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
			case 0:
				key = 58;
				break;
			case 1:
				key = 13;
				break;
			case 2:
				key = 122;
				break;
			case 3:
				key = 123;
				break;
			case 4:
				key = 99;
				break;
			case 5:
				key = 48;
				break;
			default:
				key = 36;
				break;
			}
			// Each char is XORed with 97 combined with a key chosen by index mod 7, so the key
			// pattern repeats every seven characters.
			chars[index] = (char) (chars[index] ^ (97 ^ key));
			index++;
		} while (index < chars.length);
		errorPrefix = new String(chars).intern();
	}

	FileDeleteTaskAlt(BrowserPanel frame, FileNode node) {
		this.frame = frame;
		this.node = node;
	}

	public void run() {
		ConnectionPool pool = frame.tree.getConnection();
		String errorMessage = null;
		try {
			pool.removeFile(this.node.getAbsolutePath());
			frame.tree.removeFile(this.node.getAbsolutePath());
		} catch (Exception exc) {
			exc.printStackTrace();
			errorMessage = errorPrefix + exc;
		}
		if (errorMessage != null) {
			JOptionPane.showMessageDialog(SwingUtilities.getWindowAncestor(this.frame), errorMessage);
		}
	}

}
