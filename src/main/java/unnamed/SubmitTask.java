package unnamed;

import java.io.InputStream;

/**
 * Runs a command line over an exec channel and shows what it prints.
 */
class SubmitTask implements Runnable {

	final Host host;

	final String line;

	final String folder;

	SubmitTask(Host host, String line, String folder) {
		this.host = host;
		this.line = line;
		this.folder = folder;
	}

	@Override
	public void run() {
		host.output.append("$ " + line + "\n");
		ExecChannel command = null;
		try {
			ConnectionPool pool = host.session.panel.getConnection();
			pool.ensureConnected();
			command = pool.openExec("cd \"" + ComponentFactory.inDoubleQuotes(folder) + "\" || exit; " + line);
			InputStream out = command.getInputStream();
			command.start();
			Thread errors = new Thread(new OutputAppendTask(host.output, command.getErrStream()));
			errors.start();
			new OutputAppendTask(host.output, out).run();
			errors.join();
			int status = command.finish();
			if (status != 0) {
				host.output.append("exit status " + status + "\n");
			}
		} catch (Exception e) {
			host.output.append(e + "\n");
		} finally {
			if (command != null) {
				command.close();
			}
		}
		host.output.setCaretPosition(host.output.getDocument().getLength());
	}
}
