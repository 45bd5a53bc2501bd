package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * A SOCKS5 authentication method, client side: the streams to go on with, or null when refused.
 */
public interface Negotiator {

	Object[] negotiate(int method, Socket socket) throws IOException;
}
