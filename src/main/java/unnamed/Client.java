package unnamed;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

/**
 * An SSH session to one host, with password authentication; it opens the
 * SFTP and exec channels.
 */
public class Client {

	final JSch jsch;

	final String host;

	final int port;

	final String user;

	final int timeout;

	String password;

	Session session;

	volatile boolean connecting;

	boolean autoReconnect;

	EventHandler eventHandler = new EventHandler();

	final ClientSource source = new ClientSource();

	Client(JSch jsch, String host, int port, String user, String password, int timeout) {
		this.jsch = jsch;
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
		this.timeout = timeout;
		source.client = this;
	}

	public synchronized void connect() throws ConnectionException {
		connecting = true;
		try {
			session = jsch.getSession(user, host, port);
			session.setPassword(password);
			session.setConfig("StrictHostKeyChecking", "accept-new");
			session.connect(timeout);
			eventHandler.fire(new SessionEvent(SessionEvent.CONNECTED));
		} catch (JSchException e) {
			throw new ConnectionException(host + ":" + port + ": " + e.getMessage(), e);
		} finally {
			connecting = false;
		}
	}

	public void disconnect() {
		if (session != null) {
			session.disconnect();
			eventHandler.fire(new SessionEvent(SessionEvent.CLOSED));
		}
	}

	public boolean isConnected() {
		return session != null && session.isConnected();
	}

	public boolean isConnecting() {
		return connecting;
	}

	public Channel openChannel(String type) throws ConnectionException {
		try {
			if (type.equals("exec")) {
				return new ExecChannel((ChannelExec) session.openChannel(type));
			}
			return new SftpChannel((ChannelSftp) session.openChannel(type));
		} catch (JSchException e) {
			throw new ConnectionException(type + ": " + e.getMessage(), e);
		}
	}

	public void setAutoReconnect(boolean autoReconnect) {
		this.autoReconnect = autoReconnect;
	}

	public void setCredentials(String password) {
		this.password = password;
	}

	public void setEventHandler(EventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	public ClientSource getSource() {
		return source;
	}
}
