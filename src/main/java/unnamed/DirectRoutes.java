package unnamed;

import java.net.InetAddress;
import java.util.List;

/**
 * The address ranges that the local proxy connects to directly, read from
 * {@code ~/.unnamed/direct-routes.txt} (or the shipped list): one CIDR range a line.
 */
public class DirectRoutes {

	static List<String> routes = TunnelHosts.readList("direct-routes.txt");

	public static void load() {
		routes = TunnelHosts.readList("direct-routes.txt");
	}

	public static boolean allows(String ip) {
		try {
			byte[] address = InetAddress.getByName(ip).getAddress();
			for (String route : routes) {
				String[] parts = route.split("/");
				byte[] network = InetAddress.getByName(parts[0]).getAddress();
				if (network.length == address.length && sharesPrefix(address, network, Integer.parseInt(parts[1]))) {
					return true;
				}
			}
		} catch (Exception ex) {
			Logger.log("route not checked: " + ex);
		}
		return false;
	}

	static boolean sharesPrefix(byte[] a, byte[] b, int bits) {
		for (int i = 0; i < bits; i++) {
			int mask = 0x80 >> (i % 8);
			if ((a[i / 8] & mask) != (b[i / 8] & mask)) {
				return false;
			}
		}
		return true;
	}
}
