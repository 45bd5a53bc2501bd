package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Logs what a remote command writes to its error stream.
 */
class ExecErrorLogTask implements Runnable {

	final BrowserPanel panel;

	final ExecChannel command;

	ExecErrorLogTask(BrowserPanel panel, ExecChannel command) {
		this.panel = panel;
		this.command = command;
	}

	@Override
	public void run() {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(command.getErrStream(), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				Logger.log("exec error: " + line);
			}
		} catch (Exception e) {
			Logger.log("exec error stream: " + e);
		}
	}
}
