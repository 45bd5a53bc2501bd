package unnamed;

import java.awt.Font;

import javax.swing.JTextArea;


/**
 * Where a session's command lines run: it stands in for a terminal, showing
 * each line's output as plain text.
 */
public class Host {

	final Session session;

	final JTextArea output = new JTextArea(6, 80);

	public Host(Session session) {
		this.session = session;
		output.setEditable(false);
		output.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
	}

	public Session getSession() {
		return session;
	}

	/**
	 * The folder the browser shows, where the lines run.
	 */
	public FolderNode getLocation() {
		FolderNode folder = session.panel.tree.getCurrentFolder();
		return folder != null ? folder : new FolderNode("", session.panel.getConnection().getPath());
	}

	/**
	 * Runs a line on the session, in the shown folder.
	 */
	public void submitText(String text, boolean enter) {
		AppContext.executor.execute(new SubmitTask(this, text, getLocation().getPath()));
	}
}
