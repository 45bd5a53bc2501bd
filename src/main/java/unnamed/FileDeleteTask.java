package unnamed;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class FileDeleteTask implements Runnable {
	final FileNode node;
	final BrowserPanel frame;
	private static final String errorPrefix;

	static {
		// the message text is stored XOR-encoded and decoded once when the class loads
		char[] chars = ")z*hc$H\u000b~/ar%RM".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
			case 0:
				key = 12;
				break;
			case 1:
				key = 126;
				break;
			case 2:
				key = 39;
				break;
			case 3:
				key = 108;
				break;
			case 4:
				key = 118;
				break;
			case 5:
				key = 32;
				break;
			default:
				key = 9;
				break;
			}
			chars[index] = (char) (chars[index] ^ (97 ^ key));
			index++;
		} while (index < chars.length);
		errorPrefix = new String(chars).intern();
	}

	FileDeleteTask(BrowserPanel frame, FileNode node) {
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
