package unnamed;

import java.awt.BorderLayout;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Packs remote items with a script run on the session, shows its output, and
 * then downloads the archive to the temporary directory.
 */
public class LogWindow extends JDialog implements Runnable {

	final BrowserPanel panel;

	final String script;

	final String archive;

	final JTextArea output = new JTextArea();

	public LogWindow(Window owner, BrowserPanel panel, String script, String archive) {
		super(owner, "Packing");
		this.panel = panel;
		this.script = script;
		this.archive = archive;
		output.setEditable(false);
		output.setText(script + "\n");
		add(new JScrollPane(output), BorderLayout.CENTER);
		setSize(560, 300);
		setLocationRelativeTo(owner);
		setVisible(true);
		AppContext.executor.execute(this);
	}

	@Override
	public void run() {
		ExecChannel command = null;
		try {
			ConnectionPool pool = panel.getConnection();
			pool.ensureConnected();
			command = pool.openExec(script);
			BufferedReader reader = new BufferedReader(new InputStreamReader(command.getInputStream(), "UTF-8"));
			command.start();
			AppContext.executor.execute(new ExecErrorLogTask(panel, command));
			String line;
			while ((line = reader.readLine()) != null) {
				output.append(line + "\n");
			}
			output.append("exit status " + command.finish() + "\n");
			String target = AppContext.getInstance().getSettings().getTempDirectory() + "/" + ComponentFactory.getFileName(archive);
			AppContext.getInstance().getTransfers().enqueue(new TransferTask(panel.getTransferConnection(), panel.getSettings(),
					ComponentFactory.getParentPath(archive), AppContext.getInstance().getSettings().getTempDirectory(), archive, target, true));
			output.append("downloading to " + target + "\n");
		} catch (Exception e) {
			output.append("failed: " + e + "\n");
		} finally {
			if (command != null) {
				command.close();
			}
		}
	}
}
