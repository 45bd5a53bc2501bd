package unnamed;

import java.net.DatagramPacket;
import java.net.InetAddress;

/**
 * The common header of the reliable-UDP packets: marker, master and token.
 */
public abstract class BasePacket {

	public static final short MAGIC = 0x5a17;

	short magic = MAGIC;

	DatagramPacket packet;

	int master;

	int token;

	public void setAddress(InetAddress address) {
		packet.setAddress(address);
	}

	public void setPort(int port) {
		packet.setPort(port);
	}
}
