package unnamed;

import java.io.IOException;
import java.io.InputStream;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSchException;

/**
 * A command run on the remote host over an exec channel.
 */
public class ExecChannel extends JschChannel {

	final ChannelExec exec;

	final InputStream errStream;

	ExecChannel(ChannelExec exec) throws ConnectionException {
		this.exec = exec;
		try {
			errStream = exec.getErrStream();
		} catch (IOException e) {
			throw new ConnectionException(e.getMessage(), e);
		}
	}

	public void setInputStream(InputStream in) {
		exec.setInputStream(in);
	}

	public void setCommand(String command) {
		exec.setCommand(command);
	}

	public InputStream getInputStream() throws IOException {
		return exec.getInputStream();
	}

	public InputStream getErrStream() {
		return errStream;
	}

	public void start() throws JSchException {
		exec.connect();
	}

	/**
	 * Waits until the command has ended.
	 */
	public int finish() throws InterruptedException {
		while (!exec.isClosed()) {
			Thread.sleep(50);
		}
		return exec.getExitStatus();
	}

	public void close() {
		exec.disconnect();
	}

	@Override
	public String getName() {
		return "exec";
	}

	@Override
	public int getStatus() {
		return exec.isClosed() ? STATE_CLOSED : STATE_ACTIVE;
	}
}
