package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Executor;

/**
 * Stands in for the reliable-UDP engine's peer: opens tunnel sessions to the
 * tunnel server and holds the key of their request frames.
 */
public class UdpPeer {

	public static int tunnelAvailable;

	public static int tunnelEnabled;

	public static Executor executor = AppContext.executor;

	public TunnelSession connect(String host, int port) throws IOException {
		return new TunnelSession(new Socket(host, port));
	}

	public byte[] getKeyMaterial() {
		return EncryptedPacket.keyBytes;
	}
}
