package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import javax.swing.JTextArea;

/**
 * Shows what a command prints on one of its streams, as it comes.
 */
class OutputAppendTask implements Runnable {

	final JTextArea output;

	final InputStream in;

	OutputAppendTask(JTextArea output, InputStream in) {
		this.output = output;
		this.in = in;
	}

	@Override
	public void run() {
		char[] buffer = new char[8192];
		try {
			Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
			int n;
			while ((n = reader.read(buffer)) != -1) {
				output.append(new String(buffer, 0, n));
			}
		} catch (IOException e) {
			output.append(e + "\n");
		}
	}
}
