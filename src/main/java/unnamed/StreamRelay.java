package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Pipes a proxy client and its target both ways, and closes both sockets when
 * either side ends.
 */
public class StreamRelay extends Thread {

	DataInputStream clientInput;

	DataInputStream remoteInput;

	DataOutputStream clientOutput;

	DataOutputStream remoteOutput;

	long id;

	Socket clientSocket;

	Socket remoteSocket;

	String target;

	public StreamRelay() {
		setDaemon(true);
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setClientSocket(Socket clientSocket) {
		this.clientSocket = clientSocket;
	}

	public void setRemoteSocket(Socket remoteSocket) {
		this.remoteSocket = remoteSocket;
	}

	public void setTarget(String target) {
		this.target = target;
		setName("relay " + target);
	}

	@Override
	public void run() {
		UdpPeer.executor.execute(new StreamPump(this, remoteInput, clientOutput));
		new StreamPump(this, clientInput, remoteOutput).run();
	}

	void closeSockets() {
		try {
			clientSocket.close();
			remoteSocket.close();
		} catch (IOException ex) {
			Logger.log(ex);
		}
	}
}
