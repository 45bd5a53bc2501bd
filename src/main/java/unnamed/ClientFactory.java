package unnamed;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;

/**
 * Makes the SSH clients; host keys are accepted when new and kept under
 * {@code ~/.unnamed}.
 */
public class ClientFactory {

	public Client createClient(String host, int port, String user, SessionApi api, SessionRecord record, int timeout)
			throws JSchException {
		JSch jsch = new JSch();
		jsch.setKnownHosts(Paths.home + "/known_hosts");
		return new Client(jsch, host, port, user, record.getPassword(), timeout);
	}
}
