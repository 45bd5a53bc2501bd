package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * A SOCKS5 reply: version, reply code, the bound address and port.
 */
public class SocksReply {

	final int rep;

	final InetAddress address;

	final int port;

	public SocksReply(int rep, InetAddress address, int port) {
		this.rep = rep;
		this.address = address;
		this.port = port;
	}

	public void writeTo(DataOutputStream out) throws IOException {
		out.write(new byte[] { 5, (byte) rep, 0, (byte) (address instanceof Inet6Address ? 4 : 1) });
		out.write(address.getAddress());
		out.writeShort(port);
		out.flush();
	}
}
