package unnamed;

import java.net.InetAddress;

/**
 * Names of host addresses.
 */
public class Dns {

	/**
	 * The name an address resolves back to, else the address.
	 */
	public static String formatHost(String address) {
		try {
			return InetAddress.getByName(address).getCanonicalHostName();
		} catch (Exception e) {
			return address;
		}
	}
}
